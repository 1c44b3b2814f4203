/*
 * Renders the bat chair entity through RenderLiving, passing the model and shadow size on and
 * drawing every chair with one fixed texture.
 */
package com.ralnonia.superheroes.client.renders.entities;

import com.ralnonia.superheroes.entities.mobs.EntityBatchair;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBatChair extends RenderLiving
{
	private static final ResourceLocation texture = new ResourceLocation("sum:textures/models/batcomputerv2_off.png");

	public RenderBatChair(ModelBase model, float shadowSize, float scale)
	{
		super(model, shadowSize);
	}
	
	/**
	 * Returns the same texture for every entity it is given.
	 */
	protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
	
	@Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
		// The cast requires an EntityBatchair; any other entity throws ClassCastException before
		// anything is drawn.
		EntityBatchair batchair = (EntityBatchair) entity;
		
		super.func_76986_a(batchair, x, y, z, yaw, partialTicks);
    }
}
