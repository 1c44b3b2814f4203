/*
 * Draws the aggressive bat mob as a ModelAggresiveBat with the vanilla bat texture, shrunk to 0.35
 * and shifted 0.1 down before rotation. Every func_ override casts its argument to
 * EntityAggresiveBat and forwards to a typed method, which calls the superclass version, so any
 * other entity type throws ClassCastException. doRender keeps the model in field_77045_g and
 * renderedBatSize in step by rebuilding the model when its reported size changes.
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

public class RenderAggresiveBat extends RenderLiving
{
    /**
     * One shared texture, returned for every bat whatever its state.
     */
    private static final ResourceLocation batTextures = new ResourceLocation("textures/entity/bat.png");
	/**
	 * Last bat size seen by doRender, used to notice when the model reports a new one.
	 */
	private int renderedBatSize = ((ModelAggresiveBat)field_77045_g).getBatSize();

    public RenderAggresiveBat()
    {
        super(new ModelAggresiveBat(), 0.25F);
    }

    public void doRender(EntityAggresiveBat entity, double x, double y, double z, float yaw, float pitch)
    {
        // The size comes from the current model, not from the entity; e.g. cached 1 and model
        // reporting 2 gives a fresh model and a cached 2.
        int i = ((ModelAggresiveBat)field_77045_g).getBatSize();

        // Rebuild the model when its bat size has changed
        if (i != this.renderedBatSize)
        {
            this.renderedBatSize = i;
            this.field_77045_g = new ModelAggresiveBat();
        }

        // Calls super, not this, because the func_76986_a overrides below route back into doRender
        // and would recurse without end.
        super.func_76986_a(entity, x, y, z, yaw, pitch);
    }
    
    protected ResourceLocation getEntityTexture(EntityAggresiveBat entity)
    {
        return batTextures;
    }

	protected void preRenderCallback(EntityAggresiveBat entity, float scale)
    {
        // Uniform shrink on all three axes.
        GL11.glScalef(0.35F, 0.35F, 0.35F);
    }

	protected void renderLivingAt(EntityAggresiveBat entity, double x, double y, double z)
    {
        super.func_77039_a(entity, x, y, z);
    }

	protected void rotateCorpse(EntityAggresiveBat entity, float x, float y, float z)
    {
        GL11.glTranslatef(0.0F, -0.1F, 0.0F);
        // The downward shift is applied before the superclass transform, so it must stay ahead of
        // this call.
        super.func_77043_a(entity, x, y, z);
    }

    /**
     * Bridge: the cast fails with ClassCastException for non-bat entities.
     */
    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float pitch)
    {
        doRender((EntityAggresiveBat)entity, x, y, z, yaw, pitch);
    }

    protected void func_77041_b(EntityLivingBase entity, float scale)
    {
        preRenderCallback((EntityAggresiveBat)entity, scale);
    }

    @Override
    protected void func_77043_a(EntityLivingBase entity, float x, float y, float z)
    {
        rotateCorpse((EntityAggresiveBat)entity, x, y, z);
    }

    @Override
    protected void func_77039_a(EntityLivingBase entity, double x, double y, double z)
    {
        renderLivingAt((EntityAggresiveBat)entity, x, y, z);
    }

    @Override
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float pitch)
    {
        doRender((EntityAggresiveBat)entity, x, y, z, yaw, pitch);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return getEntityTexture((EntityAggresiveBat)entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float pitch)
    {
        doRender((EntityAggresiveBat)entity, x, y, z, yaw, pitch);
    }
}
