/*
 * Draws the time wraith with ModelTimeWraith and one fixed texture, setting field_76989_e to 0
 * once in the constructor. func_77041_b scales the model by the scale field, and func_110775_a
 * casts to EntityTimeWraith to fetch the texture.
 */
package com.ralnonia.superheroes.client.renders.mobs;

import com.ralnonia.superheroes.client.models.mobs.ModelTimeWraith;
import com.ralnonia.superheroes.entities.mobs.EntityTimeWraith;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderTimeWraith extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/mobs/time_wraith/time_wraith.png");
	/**
	 * At 1 the scale in func_77041_b leaves the model at its normal size.
	 */
	private float scale = 1F;
    public RenderTimeWraith()
    {
        super(new ModelTimeWraith(), 0.2F);
        // Set only once here, unlike the biped renderers that reset their value on every
        // pre-render call.
        this.field_76989_e = 0F;
    }
    
    @Override
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks)
    {
    	
    	// Adds nothing, so drawing is left entirely to the superclass.
    	super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Casting to EntityTimeWraith throws ClassCastException for other types.
        return getEntityTexture((EntityTimeWraith)entity);
    }

	protected ResourceLocation getEntityTexture(EntityTimeWraith entity)
    {
		return texture;
    }
    
	protected void func_77041_b(EntityLivingBase entity,  float partialTicks)
    {
    	// Replaces any superclass work at this step with a plain scale; 1 on every axis changes
    	// nothing.
    	GL11.glScalef(scale, scale, scale);
    }
}
