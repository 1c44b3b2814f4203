/*
 * Draws the Kryptonian prisoner with ModelKryptonianPrisoner, scaled uniformly to 0.9375, with one
 * of three skins chosen by the entity's getType value. Each func_ override casts to
 * EntityKryptonianPrisoner and forwards to a typed method, which calls the superclass func_ method
 * so control does not loop between them. The skin is chosen on every call, so a type change shows
 * on the next frame. shouldRenderPass returns -1 for every pass.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelKryptonianPrisoner;
import com.ralnonia.superheroes.entities.mobs.EntityKryptonianPrisoner;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderKryptonianPrisoner extends RenderBiped
{
    private float scale;
    
    /**
     * Skins for types 0 to 2; texture0 is also the fallback.
     */
    private static final ResourceLocation texture0 = new ResourceLocation("sum:textures/models/mobs/kryptonian_prisoner/kryptonianprisoner_1.png");
    private static final ResourceLocation texture1 = new ResourceLocation("sum:textures/models/mobs/kryptonian_prisoner/kryptonianprisoner_2.png");
    private static final ResourceLocation texture2 = new ResourceLocation("sum:textures/models/mobs/kryptonian_prisoner/kryptonianprisoner_3.png");
    
    public RenderKryptonianPrisoner()
    {
        super(new ModelKryptonianPrisoner(), 0.3F);
    }

    /**
     *  Returns -1 to mean "don't render a special pass".
     */
	protected int shouldRenderPass(EntityKryptonianPrisoner entity, int pass, float partialTicks)
    {
        return -1;
    }
    
	public void doRender(EntityKryptonianPrisoner entity, double x, double y, double z, float pitch, float yaw)
    {
    	// Super call needed; this.func_76986_a would send control back here.
    	super.func_76986_a(entity, x, y, z, pitch, yaw);
    }
    
	protected ResourceLocation getEntityTexture(EntityKryptonianPrisoner entity)
    {
    	// Only three cases: types 0, 1 and 2.
    	switch (entity.getType())
    	{
    		case 0 :
    		{
    			return texture0;
    		}
    		case 1 :
    		{
    			return texture1;
    		}
    		case 2 :
    		{
    			return texture2;
    		}
    	}
    	// Any other type, e.g. 3 or -1, lands here and gets texture0, so a prisoner is never drawn
    	// without a texture.
    	return texture0;
    }

	protected void renderEquippedItems(EntityKryptonianPrisoner entity, float partialTicks)
    {
    	// Super call keeps the func_77029_c override from recursing.
    	super.func_77029_c(entity, partialTicks);
    }
    
    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
	protected void preRenderCallback(EntityKryptonianPrisoner entity, float partialTicks)
    {
    	// Fifteen sixteenths of model size on every axis.
    	float factor = 0.9375F;
        // Set on each pre-render call before scaling.
        this.field_76989_e = 0.5F;
        GL11.glScalef(factor, factor, factor);
    }

    /**
     * Bridges cast to EntityKryptonianPrisoner; other types throw ClassCastException.
     */
    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityKryptonianPrisoner)entity, x, y, z, pitch, yaw);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        preRenderCallback((EntityKryptonianPrisoner)entity, partialTicks);
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
    {
        return shouldRenderPass((EntityKryptonianPrisoner)entity, pass, partialTicks);
    }

    protected void func_77029_c(EntityLivingBase entity, float partialTicks)
    {
        renderEquippedItems((EntityKryptonianPrisoner)entity, partialTicks);
    }

    @Override
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityKryptonianPrisoner)entity, x, y, z, pitch, yaw);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Each lookup goes through the three-way switch.
        return getEntityTexture((EntityKryptonianPrisoner)entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityKryptonianPrisoner)entity, x, y, z, pitch, yaw);
    }
}
