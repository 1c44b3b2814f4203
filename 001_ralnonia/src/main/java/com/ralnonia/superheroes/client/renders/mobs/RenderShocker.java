package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelShockerBoss;
import com.ralnonia.superheroes.entities.mobs.EntityShocker;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Biped renderer for EntityShocker with one fixed texture. Every overload casts to EntityShocker,
 * and any other entity type throws ClassCastException.
 */
public class RenderShocker extends RenderBiped
{
    private float scale;
    
    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/mobs/shocker/shocker.png");
    
    public RenderShocker()
    {
        super(new ModelShockerBoss(), 0.3F);
    }

    /**
     *  Returns -1 to mean "don't render a special pass".
     */
    protected int shouldRenderPass(EntityShocker entity, int pass, float partialTicks)
    {
        return -1;
    }

	public void doRender(EntityShocker entity, double x, double y, double z, float pitch, float yaw)
    {
    	// Calls super, because this.func_76986_a would route back into doRender and recurse.
    	super.func_76986_a(entity, x, y, z, pitch, yaw);
    }
    
	protected ResourceLocation getEntityTexture(EntityShocker entity)
    {
		return texture;
    }

	protected void renderEquippedItems(EntityShocker entity, float partialTicks)
    {
    	super.func_77029_c(entity, partialTicks);
    }
    
    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
	protected void preRenderCallback(EntityShocker entity, float partialTicks)
    {
    	// 0.9375 is 15/16, so the model is drawn one sixteenth smaller on every axis.
    	float factor = 0.9375F;
        // This is reassigned on every pre-render call, so a value set elsewhere is overwritten
        // before the model is drawn.
        this.field_76989_e = 0.5F;
        GL11.glScalef(factor, factor, factor);
    }

    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityShocker)entity, x, y, z, pitch, yaw);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        preRenderCallback((EntityShocker)entity, partialTicks);
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
    {
        // Always -1, so no special pass is drawn.
        return shouldRenderPass((EntityShocker)entity, pass, partialTicks);
    }

    protected void func_77029_c(EntityLivingBase entity, float partialTicks)
    {
        renderEquippedItems((EntityShocker)entity, partialTicks);
    }

    @Override
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityShocker)entity, x, y, z, pitch, yaw);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return getEntityTexture((EntityShocker)entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityShocker)entity, x, y, z, pitch, yaw);
    }
}
