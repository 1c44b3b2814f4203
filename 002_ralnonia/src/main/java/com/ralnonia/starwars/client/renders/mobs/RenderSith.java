/*
 * Draws the Sith mob in one of seven looks chosen by getType(): type 0 and every value outside 0–6
 * use the armour model with its one texture, while 1–6 use the tunic model with tunic_1 to
 * tunic_6. renderModel binds the texture and points both inherited model fields at the chosen
 * model before handing off to the superclass. getEntityTexture gives the same type-to-texture
 * mapping through func_110775_a. The model fields live on this one renderer, so each visible
 * render call sets them again.
 */
package com.ralnonia.starwars.client.renders.mobs;

import com.ralnonia.starwars.client.models.mobs.ModelSithMobArmor1;
import com.ralnonia.starwars.client.models.mobs.ModelSithMobTunic1;
import com.ralnonia.starwars.entities.mobs.EntitySith;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderSith extends RenderBiped
{
    private float scale = 15.0F / 16.0F;

    /**
     * Used for type 0 and for any type the chain does not list, such as 7 or -1.
     */
    ModelSithMobArmor1 modelSithArmor = new ModelSithMobArmor1(0.0F);
    ResourceLocation armor_1 = new ResourceLocation("starwars:textures/models/mobs/sith/armor/sith_1.png");

    /**
     * Unlike RenderJedi, the texture index matches the type directly: tunic_n is drawn for type n,
     * so type 3 gets tunic_3.
     */
    ModelSithMobTunic1 modelSithTunic = new ModelSithMobTunic1(0.0F);
    ResourceLocation tunic_1 = new ResourceLocation("starwars:textures/models/mobs/sith/tunic/sith_1.png");
    ResourceLocation tunic_2 = new ResourceLocation("starwars:textures/models/mobs/sith/tunic/sith_2.png");
    ResourceLocation tunic_3 = new ResourceLocation("starwars:textures/models/mobs/sith/tunic/sith_3.png");
    ResourceLocation tunic_4 = new ResourceLocation("starwars:textures/models/mobs/sith/tunic/sith_4.png");
    ResourceLocation tunic_5 = new ResourceLocation("starwars:textures/models/mobs/sith/tunic/sith_5.png");
    ResourceLocation tunic_6 = new ResourceLocation("starwars:textures/models/mobs/sith/tunic/sith_6.png");

	public RenderSith() {
        // A separate armour model object from modelSithArmor; renderModel decides which model a
        // visible Sith is drawn with.
        super(new ModelSithMobArmor1(0.0F), 0.5F);
	}


    /**
     * Narrows the entity to EntitySith, and any other entity class throws ClassCastException.
     */
    @Override
    protected void func_77036_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
    {
        renderModel((EntitySith) entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
    }

    protected void renderModel(EntitySith entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor)
    {
        // Invisible entities skip both the model swap and the superclass draw.
        if(!entity.func_82150_aj()) // Not invisible
        {
            // Type 0 binds the same texture and model as the final else, so both give the armour
            // look.
            if(entity.getType() == 0)
            {
                GL11.glPushMatrix();
                func_110776_a(this.armor_1);
                // Swap in the model for this variant before the biped renders it
                this.field_77045_g = this.modelSithArmor;
                this.field_77071_a = this.modelSithArmor;
                GL11.glPopMatrix();
            }else if(entity.getType() == 1)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic_1);
                this.field_77045_g = this.modelSithTunic;
                this.field_77071_a = this.modelSithTunic;
                GL11.glPopMatrix();
            }else if(entity.getType() == 2)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic_2);
                this.field_77045_g = this.modelSithTunic;
                this.field_77071_a = this.modelSithTunic;
                GL11.glPopMatrix();
            }else if(entity.getType() == 3)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic_3);
                this.field_77045_g = this.modelSithTunic;
                this.field_77071_a = this.modelSithTunic;
                GL11.glPopMatrix();
            }else if(entity.getType() == 4)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic_4);
                this.field_77045_g = this.modelSithTunic;
                this.field_77071_a = this.modelSithTunic;
                GL11.glPopMatrix();
            }else if(entity.getType() == 5)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic_5);
                this.field_77045_g = this.modelSithTunic;
                this.field_77071_a = this.modelSithTunic;
                GL11.glPopMatrix();
            }else if(entity.getType() == 6)
            {
                GL11.glPushMatrix();
                func_110776_a(this.tunic_6);
                this.field_77045_g = this.modelSithTunic;
                this.field_77071_a = this.modelSithTunic;
                GL11.glPopMatrix();
            }else
            {
                // Catches every type outside 0–6.
                GL11.glPushMatrix();
                func_110776_a(this.armor_1);
                this.field_77045_g = this.modelSithArmor;
                this.field_77071_a = this.modelSithArmor;
                GL11.glPopMatrix();
            }
            // Must follow the swap, since the superclass draws with whatever model the fields hold
            // when it is called.
            super.func_77036_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        }
    }

    /**
     * Must stay in step with renderModel; case 0 and default both return armor_1.
     */
    protected ResourceLocation getEntityTexture(EntitySith entity) {

        switch (entity.getType()) {
            case 0:
                return armor_1;
            case 1:
                return tunic_1;
            case 2:
                return tunic_2;
            case 3:
                return tunic_3;
            case 4:
                return tunic_4;
            case 5:
                return tunic_5;            
            case 6:
                return tunic_6;
            default:
                return armor_1;
        }
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity entity) 
    {
        // Throws ClassCastException for an entity that is not an EntitySith.
        return this.getEntityTexture((EntitySith) entity);
    }

}
