/*
 * Draws an ice-block living entity with ModelIceBlock and one shared texture, whatever the
 * entity's state.
 */
package com.ralnonia.legends.client.renders.mobs;

import com.ralnonia.legends.client.models.mobs.ModelIceBlock;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderIceBlock extends RenderLiving {
	/**
	 * Static, so every instance uses the same resource location.
	 */
	private static final ResourceLocation texture = new ResourceLocation("legends", "textures/models/misc/ice.png");
	public RenderIceBlock() {
		// 1F is the shadow size.
		super(new ModelIceBlock(), 1F);
	}

	// No extra transform before rendering
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks) { }

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// The entity argument is ignored.
		return texture;
	}
}
