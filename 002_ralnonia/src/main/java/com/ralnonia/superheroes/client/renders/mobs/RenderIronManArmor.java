/*
 * Draws the Iron Man armor mob, choosing one of fourteen prebuilt models and textures, marks 8
 * through 21, from the entity's getMarkID value each frame. func_77036_a casts the entity to
 * EntityIronManArmor and hands it to renderModel. renderModel binds the matching texture and then
 * draws the matching model. The texture path from getEntityTexture is built from the same mark
 * number. Every draw is scaled to 0.9375 in func_77041_b.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark10;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark11;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark12;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark13;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark14;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark15;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark16;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark17;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark18;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark19;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark20;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark21;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark8;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelIronManMark9;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderIronManArmor extends RenderLiving {
    /**
     * Read only by func_77041_b, which applies it on all three axes, so a model 32 units tall is
     * drawn 30 units tall.
     */
    private float scale = 0.9375F;
    /**
     * Each mark has its own model and texture pair, created once per renderer instance; every
     * model gets the same 0.05f constructor argument.
     */
    ModelIronManMark8 modelMark8 = new ModelIronManMark8(0.05f);
    ResourceLocation textureMark8 = new ResourceLocation("sum:textures/models/mobs/ironman/mark8.png");

    ModelIronManMark9 modelMark9 = new ModelIronManMark9(0.05f);
    ResourceLocation textureMark9 = new ResourceLocation("sum:textures/models/mobs/ironman/mark9.png");

    ModelIronManMark10 modelMark10 = new ModelIronManMark10(0.05f);
    ResourceLocation textureMark10 = new ResourceLocation("sum:textures/models/mobs/ironman/mark10.png");

    ModelIronManMark11 modelMark11 = new ModelIronManMark11(0.05f);
    ResourceLocation textureMark11 = new ResourceLocation("sum:textures/models/mobs/ironman/mark11.png");

    ModelIronManMark12 modelMark12 = new ModelIronManMark12(0.05f);
    ResourceLocation textureMark12 = new ResourceLocation("sum:textures/models/mobs/ironman/mark12.png");

    ModelIronManMark13 modelMark13 = new ModelIronManMark13(0.05f);
    ResourceLocation textureMark13 = new ResourceLocation("sum:textures/models/mobs/ironman/mark13.png");

    ModelIronManMark14 modelMark14 = new ModelIronManMark14(0.05f);
    ResourceLocation textureMark14 = new ResourceLocation("sum:textures/models/mobs/ironman/mark14.png");

    ModelIronManMark15 modelMark15 = new ModelIronManMark15(0.05f);
    ResourceLocation textureMark15 = new ResourceLocation("sum:textures/models/mobs/ironman/mark15.png");

    ModelIronManMark16 modelMark16 = new ModelIronManMark16(0.05f);
    ResourceLocation textureMark16 = new ResourceLocation("sum:textures/models/mobs/ironman/mark16.png");

    ModelIronManMark17 modelMark17 = new ModelIronManMark17(0.05f);
    ResourceLocation textureMark17 = new ResourceLocation("sum:textures/models/mobs/ironman/mark17.png");

    ModelIronManMark18 modelMark18 = new ModelIronManMark18(0.05f);
    ResourceLocation textureMark18 = new ResourceLocation("sum:textures/models/mobs/ironman/mark18.png");

    ModelIronManMark19 modelMark19 = new ModelIronManMark19(0.05f);
    ResourceLocation textureMark19 = new ResourceLocation("sum:textures/models/mobs/ironman/mark19.png");

    ModelIronManMark20 modelMark20 = new ModelIronManMark20(0.05f);
    ResourceLocation textureMark20 = new ResourceLocation("sum:textures/models/mobs/ironman/mark20.png");

    ModelIronManMark21 modelMark21 = new ModelIronManMark21(0.05f);
    ResourceLocation textureMark21 = new ResourceLocation("sum:textures/models/mobs/ironman/mark21.png");

    /**
     * The superclass receives its own Mark 8 model, separate from modelMark8; renderModel draws
     * from the per-mark fields instead.
     */
    public RenderIronManArmor() {
        super(new ModelIronManMark8(0.05f), 0.2F);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    /**
     * The cast means the renderer must be registered only for EntityIronManArmor; any other entity
     * type throws ClassCastException here.
     */
    protected void func_77036_a(EntityLivingBase entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float modelScale) {
        EntityIronManArmor entity = (EntityIronManArmor)entityIn;
        renderModel(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
    }

    /**
     * Works through the mark numbers in order and acts on the first match. Each branch binds a
     * texture with func_110776_a before drawing the model with func_78088_a, because the model
     * draws with whatever texture is bound at that moment. Example: getMarkID returning 13 fails
     * the tests for 8 through 12, binds textureMark13 and draws modelMark13. A mark below 8 or
     * above 21 matches no branch, so this method draws nothing for it. getMarkID is called again
     * for each test, up to fourteen times per frame.
     */
    protected void renderModel(EntityIronManArmor entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float modelScale) {
        if (entity.getMarkID() == 8) {
            this.func_110776_a(textureMark8);
            this.modelMark8.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 9) {
            this.func_110776_a(textureMark9);
            this.modelMark9.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 10) {
            this.func_110776_a(textureMark10);
            this.modelMark10.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 11) {
            this.func_110776_a(textureMark11);
            this.modelMark11.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 12) {
            this.func_110776_a(textureMark12);
            this.modelMark12.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 13) {
            this.func_110776_a(textureMark13);
            this.modelMark13.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 14) {
            this.func_110776_a(textureMark14);
            this.modelMark14.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 15) {
            this.func_110776_a(textureMark15);
            this.modelMark15.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 16) {
            this.func_110776_a(textureMark16);
            this.modelMark16.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 17) {
            this.func_110776_a(textureMark17);
            this.modelMark17.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 18) {
            this.func_110776_a(textureMark18);
            this.modelMark18.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 19) {
            this.func_110776_a(textureMark19);
            this.modelMark19.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 20) {
            this.func_110776_a(textureMark20);
            this.modelMark20.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
        else if (entity.getMarkID() == 21) {
            // Last mark handled; adding a mark needs a new field pair and a new branch here.
            this.func_110776_a(textureMark21);
            this.modelMark21.func_78088_a((Entity)entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, modelScale);
        }
    }

    /**
     * Same cast rule as func_77036_a: a non-EntityIronManArmor entity throws ClassCastException.
     */
    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityIronManArmor)entity);
    }

    protected ResourceLocation getEntityTexture(EntityIronManArmor entity) {
        // Builds a new ResourceLocation on every call from the mark number. Example: mark 12 gives
        // "sum:textures/models/mobs/ironman/mark12.png", the same path as textureMark12. The
        // string is built for any number, including marks that have no model branch.
        return new ResourceLocation("sum:textures/models/mobs/ironman/mark"+entity.getMarkID()+".png");
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        // Uniform scale applied before the model is drawn, so every mark is reduced by the same
        // factor.
        GL11.glScalef( this.scale, this.scale, this.scale);
    }
}
