/*
 * Draws the aggressive bat mob with a ModelAggresiveBat and the bat texture at 35 percent scale.
 * The generic func_ methods cast their entity to EntityAggresiveBat and forward to the typed
 * methods, so handing this renderer any other entity type throws ClassCastException. Before each
 * draw, doRender compares the model's getBatSize value with the one cached in renderedBatSize and
 * swaps in a freshly built model when they differ.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelAggresiveBat;
import com.ralnonia.superheroes.entities.mobs.EntityAggresiveBat;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderAggresiveBat extends RenderLiving {
    private static final ResourceLocation batTextures = new ResourceLocation("textures/entity/bat.png");

    /**
     * Size the model reported when it was last checked; doRender compares against it to decide
     * whether to rebuild the model.
     */
    private int renderedBatSize;

    public RenderAggresiveBat() {
        super(new ModelAggresiveBat(), 0.25F);
        // Reads the size through the inherited model field, so that field must hold a
        // ModelAggresiveBat or the cast fails.
        this.renderedBatSize = ((ModelAggresiveBat) this.field_77045_g).getBatSize();
    }

    public void doRender(EntityAggresiveBat entity, double x, double y, double z, float entityYaw, float partialTicks) {
        int batSize = ((ModelAggresiveBat) super.field_77045_g).getBatSize();

        // Example: the cache holds 1 and the model now reports 2, so the cache becomes 2 and a new
        // ModelAggresiveBat replaces the old one; when the values match, the model is reused.
        if (batSize != this.renderedBatSize) {
            this.renderedBatSize = batSize;
            super.field_77045_g = new ModelAggresiveBat();
        }

        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation getEntityTexture(EntityAggresiveBat entity) {
        return batTextures;
    }

    protected void preRenderCallback(EntityAggresiveBat entity, float partialTicks) {
        // Every later vertex for this entity is shrunk to 0.35 of its size on each axis.
        GL11.glScalef(0.35F, 0.35F, 0.35F);
    }

    protected void renderLivingAt(EntityAggresiveBat entity, double x, double y, double z) {
        super.func_77039_a(entity, x, y, z);
    }

    protected void rotateCorpse(EntityAggresiveBat entity, float ageInTicks, float rotationYaw, float partialTicks) {
        // The 0.1 downward shift is applied before the superclass rotation, so the rotation does
        // not turn the offset.
        GL11.glTranslatef(0.0F, -0.1F, 0.0F);
        super.func_77043_a(entity, ageInTicks, rotationYaw, partialTicks);
    }

    /**
     * The func_76986_a overloads here and below each funnel into doRender, so the size check runs
     * whichever overload is called.
     */
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.doRender((EntityAggresiveBat) entity, x, y, z, entityYaw, partialTicks);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        this.preRenderCallback((EntityAggresiveBat) entity, partialTicks);
    }

    protected void func_77043_a(EntityLivingBase entity, float ageInTicks, float rotationYaw, float partialTicks) {
        this.rotateCorpse((EntityAggresiveBat) entity, ageInTicks, rotationYaw, partialTicks);
    }

    protected void func_77039_a(EntityLivingBase entity, double x, double y, double z) {
        this.renderLivingAt((EntityAggresiveBat) entity, x, y, z);
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.doRender((EntityAggresiveBat) entity, x, y, z, entityYaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return this.getEntityTexture((EntityAggresiveBat) entity);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.doRender((EntityAggresiveBat) entity, x, y, z, entityYaw, partialTicks);
    }
}
