/*
 * Draws the General Zod boss with ModelGeneralZodBoss and one fixed texture, scaled uniformly to
 * 0.9375. Each func_ override casts its entity to EntityGeneralZod and hands off to a typed
 * method; those typed methods call the matching superclass func_ method directly, which keeps the
 * two layers from calling each other in a loop. No extra render pass is ever requested, since
 * shouldRenderPass returns -1 for every pass.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelGeneralZodBoss;
import com.ralnonia.superheroes.entities.mobs.EntityGeneralZod;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderGeneralZod extends RenderBiped
{
    private float scale;
    
    /**
     * Single texture shared by every instance.
     */
    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/mobs/generalzod/generalzod.png");
    
    public RenderGeneralZod()
    {
        super(new ModelGeneralZodBoss(), 0.3F);
    }

    /**
     *  Returns -1 to mean "don't render a special pass".
     */
    protected int shouldRenderPass(EntityGeneralZod entity, int pass, float partialTicks)
    {
        return -1;
    }

	public void doRender(EntityGeneralZod entity, double x, double y, double z, float pitch, float yaw)
    {
    	// Must call super: this.func_76986_a would land back in doRender.
    	super.func_76986_a(entity, x, y, z, pitch, yaw);
    }
    
	protected ResourceLocation getEntityTexture(EntityGeneralZod entity)
    {
		return texture;
    }

	protected void renderEquippedItems(EntityGeneralZod entity, float partialTicks)
    {
    	// Same super-call rule as doRender, otherwise the func_77029_c override below would
    	// recurse.
    	super.func_77029_c(entity, partialTicks);
    }
    
    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
	protected void preRenderCallback(EntityGeneralZod entity, float partialTicks)
    {
    	// 0.9375 on every axis draws the model at fifteen sixteenths of its size.
    	float factor = 0.9375F;
        // Reassigned on each pre-render call, so the value holds from the first drawn frame on.
        this.field_76989_e = 0.5F;
        GL11.glScalef(factor, factor, factor);
    }

    /**
     * All bridges cast to EntityGeneralZod; another entity type throws ClassCastException.
     */
    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityGeneralZod)entity, x, y, z, pitch, yaw);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        preRenderCallback((EntityGeneralZod)entity, partialTicks);
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
    {
        // Passes the pass index through unchanged; the result is always -1.
        return shouldRenderPass((EntityGeneralZod)entity, pass, partialTicks);
    }

    protected void func_77029_c(EntityLivingBase entity, float partialTicks)
    {
        renderEquippedItems((EntityGeneralZod)entity, partialTicks);
    }

    @Override
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityGeneralZod)entity, x, y, z, pitch, yaw);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return getEntityTexture((EntityGeneralZod)entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityGeneralZod)entity, x, y, z, pitch, yaw);
    }
}
