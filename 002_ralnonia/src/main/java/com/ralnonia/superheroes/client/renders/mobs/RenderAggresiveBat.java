package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelAggresiveBat;
import com.ralnonia.superheroes.entities.mobs.EntityAggresiveBat;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Renders EntityAggresiveBat at 0.35 scale with the bat texture. Each inherited hook is overridden
 * to cast and forward to a typed method, so using this renderer for another entity class throws
 * ClassCastException.
 */
public class RenderAggresiveBat extends RenderLiving {
    private static final ResourceLocation batTextures = new ResourceLocation("textures/entity/bat.png");

    private int renderedBatSize;

    public RenderAggresiveBat() {
        super(new ModelAggresiveBat(), 0.25F);
        // Caches the size reported by the model passed to super, so doRender can detect a change.
        this.renderedBatSize = ((ModelAggresiveBat) this.field_77045_g).getBatSize();
    }

    public void doRender(EntityAggresiveBat par1EntityBat, double par2, double par4, double par6, float par8, float par9) {
        int batSize = ((ModelAggresiveBat) super.field_77045_g).getBatSize();

        // On a size change the cache is updated first, then a fresh model is swapped in before
        // drawing.
        if (batSize != this.renderedBatSize) {
            this.renderedBatSize = batSize;
            super.field_77045_g = new ModelAggresiveBat();
        }

        super.func_76986_a(par1EntityBat, par2, par4, par6, par8, par9);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation getEntityTexture(EntityAggresiveBat par1EntityBat) {
        return batTextures;
    }

    protected void preRenderCallback(EntityAggresiveBat par1EntityBat, float par2) {
        GL11.glScalef(0.35F, 0.35F, 0.35F);
    }

    protected void renderLivingAt(EntityAggresiveBat par1EntityBat, double par2, double par4, double par6) {
        // Must call super: this class's own override of that method forwards back to
        // renderLivingAt and would recurse.
        super.func_77039_a(par1EntityBat, par2, par4, par6);
    }

    protected void rotateCorpse(EntityAggresiveBat par1EntityBat, float par2, float par3, float par4) {
        // Issued before the inherited call, so the 0.1 drop sits outside any transforms that call
        // adds.
        GL11.glTranslatef(0.0F, -0.1F, 0.0F);
        super.func_77043_a(par1EntityBat, par2, par3, par4);
    }

    public void func_76986_a(EntityLiving par1EntityLiving, double par2, double par4, double par6, float par8, float par9) {
        this.doRender((EntityAggresiveBat) par1EntityLiving, par2, par4, par6, par8, par9);
    }

    protected void func_77041_b(EntityLivingBase par1EntityLivingBase, float par2) {
        this.preRenderCallback((EntityAggresiveBat) par1EntityLivingBase, par2);
    }

    protected void func_77043_a(EntityLivingBase par1EntityLivingBase, float par2, float par3, float par4) {
        this.rotateCorpse((EntityAggresiveBat) par1EntityLivingBase, par2, par3, par4);
    }

    protected void func_77039_a(EntityLivingBase par1EntityLivingBase, double par2, double par4, double par6) {
        this.renderLivingAt((EntityAggresiveBat) par1EntityLivingBase, par2, par4, par6);
    }

    public void func_76986_a(EntityLivingBase par1EntityLivingBase, double par2, double par4, double par6, float par8, float par9) {
        this.doRender((EntityAggresiveBat) par1EntityLivingBase, par2, par4, par6, par8, par9);
    }

    protected ResourceLocation func_110775_a(Entity par1Entity) {
        return this.getEntityTexture((EntityAggresiveBat) par1Entity);
    }

    public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9) {
        this.doRender((EntityAggresiveBat) par1Entity, par2, par4, par6, par8, par9);
    }
}
