/*
 * Draws the Jedi mob in one of thirteen looks picked by the entity's getType() value: 0–5 use the
 * first tunic model with one of six textures, 6–11 use the second tunic model with six more, and
 * any other value uses the armour model. On each render call, renderModel binds the chosen texture
 * and points both inherited model fields at the chosen model, then hands off to the superclass to
 * draw. getEntityTexture repeats the same type-to-texture mapping for func_110775_a. Because the
 * model fields belong to this one renderer instance and are shared by every Jedi it draws, each
 * visible render call must set them again before drawing.
 */
package com.ralnonia.starwars.client.renders.mobs;

import com.ralnonia.starwars.client.models.mobs.ModelJediMobArmor1;
import com.ralnonia.starwars.client.models.mobs.ModelJediMobTunic1;
import com.ralnonia.starwars.client.models.mobs.ModelJediMobTunic2;
import com.ralnonia.starwars.entities.mobs.EntityJedi;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderJedi extends RenderBiped
{
    private float scale = 15.0F / 16.0F;

    /**
     * Model drawn for any type outside 0–11, such as 12 or -1, with armor1_1 as its only texture.
     */
    ModelJediMobArmor1 modelArmor1 = new ModelJediMobArmor1(0.0F);
	ResourceLocation armor1_1 = new ResourceLocation("starwars:textures/models/mobs/jedi/armor1/jedi_1.png");

    /**
     * Model for types 0–5, drawn with tunic1_1 to tunic1_6 in order, so tunic1_n belongs to type
     * n-1; for example, type 3 gets tunic1_4.
     */
    ModelJediMobTunic1 modelTunic1 = new ModelJediMobTunic1(0.0F);
    ResourceLocation tunic1_1 = new ResourceLocation("starwars:textures/models/mobs/jedi/tunic1/jedi_1.png");
    ResourceLocation tunic1_2 = new ResourceLocation("starwars:textures/models/mobs/jedi/tunic1/jedi_2.png");
    ResourceLocation tunic1_3 = new ResourceLocation("starwars:textures/models/mobs/jedi/tunic1/jedi_3.png");
    ResourceLocation tunic1_4 = new ResourceLocation("starwars:textures/models/mobs/jedi/tunic1/jedi_4.png");
    ResourceLocation tunic1_5 = new ResourceLocation("starwars:textures/models/mobs/jedi/tunic1/jedi_5.png");
    ResourceLocation tunic1_6 = new ResourceLocation("starwars:textures/models/mobs/jedi/tunic1/jedi_6.png");

    /**
     * Model for types 6–11, where tunic2_n belongs to type n+5; for example, type 7 gets tunic2_2.
     */
    ModelJediMobTunic2 modelTunic2 = new ModelJediMobTunic2(0.0F);
    ResourceLocation tunic2_1 = new ResourceLocation("starwars:textures/models/mobs/jedi/tunic2/jedi_1.png");
    ResourceLocation tunic2_2 = new ResourceLocation("starwars:textures/models/mobs/jedi/tunic2/jedi_2.png");
    ResourceLocation tunic2_3 = new ResourceLocation("starwars:textures/models/mobs/jedi/tunic2/jedi_3.png");
    ResourceLocation tunic2_4 = new ResourceLocation("starwars:textures/models/mobs/jedi/tunic2/jedi_4.png");
    ResourceLocation tunic2_5 = new ResourceLocation("starwars:textures/models/mobs/jedi/tunic2/jedi_5.png");
    ResourceLocation tunic2_6 = new ResourceLocation("starwars:textures/models/mobs/jedi/tunic2/jedi_6.png");

	public RenderJedi() {
        // This armour model is a new object, separate from modelArmor1, and renderModel decides
        // which model a visible Jedi is actually drawn with.
        super(new ModelJediMobArmor1(0.0F), 0.5F);
	}


    /**
     * Overrides the superclass draw hook only to narrow the entity to EntityJedi. An entity of any
     * other class throws ClassCastException here, so this renderer must only be given EntityJedi
     * instances.
     */
    @Override
    protected void func_77036_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
    {
        renderModel((EntityJedi) entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
    }

    protected void renderModel(EntityJedi entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
    {
        // When the entity is invisible, no texture is bound, no model is swapped and the
        // superclass draw is skipped, so the model fields keep whatever the last visible Jedi set.
        if(!entity.func_82150_aj()) // Not invisible
        {
            // Tests type values from 0 to 11 in order, and each branch binds one texture and sets
            // both model fields to the matching model. The texture picked for a type here must
            // match what getEntityTexture returns for that same type.
            if(entity.getType() == 0)
            {
                // The push and pop enclose only a texture bind and two field assignments, so the
                // matrix stack leaves each branch as it entered.
                GL11.glPushMatrix();
                func_110776_a(this.tunic1_1);
                // Swap in the model for this variant before the biped renders it
                this.field_77045_g = this.modelTunic1;
                this.field_77071_a = this.modelTunic1;
                GL11.glPopMatrix();
            }else if(entity.getType() == 1)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic1_2);
                this.field_77045_g = this.modelTunic1;
                this.field_77071_a = this.modelTunic1;
                GL11.glPopMatrix();
            }else if(entity.getType() == 2)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic1_3);
                this.field_77045_g = this.modelTunic1;
                this.field_77071_a = this.modelTunic1;
                GL11.glPopMatrix();
            }else if(entity.getType() == 3)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic1_4);
                this.field_77045_g = this.modelTunic1;
                this.field_77071_a = this.modelTunic1;
                GL11.glPopMatrix();
            }else if(entity.getType() == 4)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic1_5);
                this.field_77045_g = this.modelTunic1;
                this.field_77071_a = this.modelTunic1;
                GL11.glPopMatrix();
            }else if(entity.getType() == 5)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic1_6);
                this.field_77045_g = this.modelTunic1;
                this.field_77071_a = this.modelTunic1;
                GL11.glPopMatrix();
            }else if(entity.getType() == 6)
            {
                // From type 6 on, the second tunic model is used, starting with tunic2_1.
                GL11.glPushMatrix();
                func_110776_a(this.tunic2_1);
                this.field_77045_g = this.modelTunic2;
                this.field_77071_a = this.modelTunic2;
                GL11.glPopMatrix();
            }else if(entity.getType() == 7)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic2_2);
                this.field_77045_g = this.modelTunic2;
                this.field_77071_a = this.modelTunic2;
                GL11.glPopMatrix();
            }else if(entity.getType() == 8)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic2_3);
                this.field_77045_g = this.modelTunic2;
                this.field_77071_a = this.modelTunic2;
                GL11.glPopMatrix();
            }else if(entity.getType() == 9)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic2_4);
                this.field_77045_g = this.modelTunic2;
                this.field_77071_a = this.modelTunic2;
                GL11.glPopMatrix();
            }else if(entity.getType() == 10)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic2_5);
                this.field_77045_g = this.modelTunic2;
                this.field_77071_a = this.modelTunic2;
                GL11.glPopMatrix();
            }else if(entity.getType() == 11)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic2_6);
                this.field_77045_g = this.modelTunic2;
                this.field_77071_a = this.modelTunic2;
                
                GL11.glPopMatrix();
            }else
            {
                // Reached for any type outside 0–11, giving the armour model with its single
                // texture.
                GL11.glPushMatrix();
                func_110776_a(this.armor1_1);
                this.field_77045_g = this.modelArmor1;
                this.field_77071_a = this.modelArmor1;
                GL11.glPopMatrix();
            }
            // Runs after the swap so the superclass draws with the model just set; calling it
            // first would draw this entity with the model left by the previous render call.
            super.func_77036_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        }
    }

    /**
     * Maps type to texture the same way renderModel does, and the default branch covers every
     * value outside 0–11. A new variant must be added here and in renderModel together.
     */
    protected ResourceLocation getEntityTexture(EntityJedi entity) {

        switch (entity.getType()) {
            case 0:
                return tunic1_1;
            case 1:
                return tunic1_2;
            case 2:
                return tunic1_3;
            case 3:
                return tunic1_4;
            case 4:
                return tunic1_5;
            case 5:
                return tunic1_6;            
            case 6:
                return tunic2_1;
            case 7:
                return tunic2_2;
            case 8:
                return tunic2_3;
            case 9:
                return tunic2_4;
            case 10:
                return tunic2_5;
            case 11:
                return tunic2_6;
            default:
                return armor1_1;
        }
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity entity) 
    {
        // The cast throws ClassCastException for any entity that is not an EntityJedi.
        return this.getEntityTexture((EntityJedi) entity);
    }

}
