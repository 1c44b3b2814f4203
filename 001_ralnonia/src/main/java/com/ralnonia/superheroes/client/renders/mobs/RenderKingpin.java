/*
 * Draws the Kingpin boss with ModelKingpinBoss and one fixed texture, stretched wider than it is
 * tall. Every func_ override casts to EntityKingpin and delegates to a typed method, which then
 * calls the superclass func_ method so control does not loop between them. shouldRenderPass
 * returns -1 for every pass, and preRenderCallback applies the scale and sets field_76989_e to 0.5
 * before each model draw.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelKingpinBoss;
import com.ralnonia.superheroes.entities.mobs.EntityKingpin;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderKingpin extends RenderBiped
{
    private float scale;
    
    /**
     * One texture used for every Kingpin.
     */
    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/mobs/kingpin/kingpin.png");
    
    public RenderKingpin()
    {
        super(new ModelKingpinBoss(), 0.3F);
    }

    /**
     *  Returns -1 to mean "don't render a special pass".
     */
    protected int shouldRenderPass(EntityKingpin entity, int pass, float partialTicks)
    {
        return -1;
    }

	public void doRender(EntityKingpin entity, double x, double y, double z, float pitch, float yaw)
    {
    	// Goes to super explicitly; the override below forwards here, so this.func_76986_a would
    	// recurse.
    	super.func_76986_a(entity, x, y, z, pitch, yaw);
    }
    
	protected ResourceLocation getEntityTexture(EntityKingpin entity)
    {
		return texture;
    }

	protected void renderEquippedItems(EntityKingpin entity, float partialTicks)
    {
    	// Super call avoids looping through the func_77029_c override.
    	super.func_77029_c(entity, partialTicks);
    }
    
    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
	protected void preRenderCallback(EntityKingpin entity, float partialTicks)
    {
    	// Base factor used for the height; the other two axes add 0.2 to it.
    	float factor = 1.2375F;
        this.field_76989_e = 0.5F;
        // Worked numbers: x and z scale by 1.4375, y by 1.2375, so the model is broader than it is
        // tall.
        GL11.glScalef(factor + 0.2F, factor, factor + 0.2F);
    }

    /**
     * Bridge methods cast to EntityKingpin and throw ClassCastException for other types.
     */
    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityKingpin)entity, x, y, z, pitch, yaw);
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        preRenderCallback((EntityKingpin)entity, partialTicks);
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks)
    {
        // The answer is always -1, whatever the pass number.
        return shouldRenderPass((EntityKingpin)entity, pass, partialTicks);
    }

    protected void func_77029_c(EntityLivingBase entity, float partialTicks)
    {
        renderEquippedItems((EntityKingpin)entity, partialTicks);
    }

    @Override
    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityKingpin)entity, x, y, z, pitch, yaw);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return getEntityTexture((EntityKingpin)entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float pitch, float yaw)
    {
        doRender((EntityKingpin)entity, x, y, z, pitch, yaw);
    }
}
