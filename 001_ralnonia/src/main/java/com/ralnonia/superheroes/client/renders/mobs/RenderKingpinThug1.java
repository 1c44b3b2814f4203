/*
 * Draws the first Kingpin thug with ModelKingpinThug1, scaled uniformly to 0.9375, and picks one
 * of four skins from the entity's getType value. Each func_ override casts to EntityKingpinThug1
 * and forwards to a typed method, which calls the superclass func_ method so the layers do not
 * call each other in a loop. The texture choice is made per call from the entity, so a changed
 * type shows on the next frame. shouldRenderPass returns -1 for every pass.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelKingpinThug1;
import com.ralnonia.superheroes.entities.mobs.EntityKingpinThug1;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderKingpinThug1 extends RenderBiped
{
    private float scale;
    
    /**
     * Skins indexed by type 0 to 3; texture0 doubles as the fallback.
     */
    private static final ResourceLocation texture0 = new ResourceLocation("sum:textures/models/mobs/kingpin_thug/kingpinthug1_1.png");
    private static final ResourceLocation texture1 = new ResourceLocation("sum:textures/models/mobs/kingpin_thug/kingpinthug1_2.png");
    private static final ResourceLocation texture2 = new ResourceLocation("sum:textures/models/mobs/kingpin_thug/kingpinthug1_3.png");
    private static final ResourceLocation texture3 = new ResourceLocation("sum:textures/models/mobs/kingpin_thug/kingpinthug1_4.png");
    
    public RenderKingpinThug1()
    {
        super(new ModelKingpinThug1(), 0.3F);
    }

    /**
     *  Returns -1 to mean "don't render a special pass".
     */
	protected int shouldRenderPass(EntityKingpinThug1 entity, int pass, float partialTicks)
    {
        return -1;
    }
    
	public void doRender(EntityKingpinThug1 entity, double x, double y, double z, float pitch, float yaw)
    {
    	// Super call needed; this.func_76986_a would route back here.
    	super.func_76986_a(entity, x, y, z, pitch, yaw);
    }
    
	protected ResourceLocation getEntityTexture(EntityKingpinThug1 entity)
    {
    	// Types 0 to 3 map one to one onto texture0 to texture3.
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
    		case 3 :
    		{
    			return texture3;
    		}
    	}
    	// Any type outside 0 to 3, e.g. -1 or 7, falls through to texture0, so an unknown type
    	// never leaves the thug untextured.
    	return texture0;
    }

	protected void renderEquippedItems(EntityKingpinThug1 entity, float partialTicks)
    {
    	// Super call keeps the func_77029_c override from recursing.
    	super.func_77029_c(entity, partialTicks);
    }
    
    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
	protected void preRenderCallback(EntityKingpinThug1 entity, float partialTicks)
    {
    	// 0.9375 on every axis draws the model at fifteen sixteenths of its size.
    	float factor = 0.9375F;
        // Set on each pre-render call before the scale.
        this.field_76989_e = 0.5F;
        GL11.glScalef(factor, factor, factor);
    }

    /**
     * All bridges cast to EntityKingpinThug1; other entity types throw ClassCastException.
     */
    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityKingpinThug1)entity, x, y, z, pitch, yaw);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        preRenderCallback((EntityKingpinThug1)entity, partialTicks);
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
    {
        return shouldRenderPass((EntityKingpinThug1)entity, pass, partialTicks);
    }

    protected void func_77029_c(EntityLivingBase entity, float partialTicks)
    {
        renderEquippedItems((EntityKingpinThug1)entity, partialTicks);
    }

    @Override
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityKingpinThug1)entity, x, y, z, pitch, yaw);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Texture lookup goes through the type switch for every entity drawn.
        return getEntityTexture((EntityKingpinThug1)entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityKingpinThug1)entity, x, y, z, pitch, yaw);
    }
}
