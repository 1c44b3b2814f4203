/*
 * Draws the vampire ally entity with ModelVampire and one fixed texture, shrunk to 0.9375 scale
 * with a 0.5 shadow. The generic entry points take an Entity, EntityLiving or EntityLivingBase,
 * cast it to EntityVampireAlly and pass it to a typed method. That method either hands the call
 * back to the superclass body or returns a fixed value. This renderer must only be given
 * EntityVampireAlly instances, since any other type fails the cast with a ClassCastException.
 */
package com.ralnonia.horror.client.renders.mobs;

import com.ralnonia.horror.client.models.mobs.ModelVampire;
import com.ralnonia.horror.entities.mobs.EntityVampireAlly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderVampireAlly extends RenderLiving
{
	
	private float scale;
	private static final ResourceLocation texture = new ResourceLocation("horror:textures/models/mobs/vampire/vampire.png");

	public RenderVampireAlly() {
		super(new ModelVampire(), 0.3F);
	}

	/**
	 * Returns -1 for every pass, and the superclass draws an extra layer only for a positive
	 * result, so nothing is drawn over the base model.
	 */
	protected int shouldRenderPass(EntityVampireAlly zombie, int pass, float partialTicks) {
		return -1;
	}

	public void doRender(EntityVampireAlly entity, double x, double y, double z, float pitch, float yaw) {
		// The super call binds straight to the superclass body, so it does not loop back into the
		// func_76986_a overrides below, which all end here.
		super.func_76986_a(entity, x, y, z, pitch, yaw);
	}

	protected ResourceLocation getEntityTexture(EntityVampireAlly entity)
	{
			// Every vampire ally gets this one texture, whatever its state.
			return texture;
	}

	protected void renderEquippedItems(EntityVampireAlly entity, float partialTicks) {
		super.func_77029_c(entity, partialTicks);
	}

	protected void preRenderCallback(EntityVampireAlly entity, float partial) {
		// 0.9375 shrinks each axis by one sixteenth, so a part 16 units long is drawn 15 units
		// long.
		float scale = 0.9375F;

		// Overwrites the 0.3 shadow size passed to the constructor with 0.5 each time the model is
		// prepared.
		field_76989_e = 0.5F;

		GL11.glScalef(scale, scale, scale);
	}

	// The generic renderer hooks forward to the typed methods above
	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float pitch, float yaw) {
		doRender((EntityVampireAlly) entity, x, y, z, pitch, yaw);
	}

	protected void func_77041_b(EntityLivingBase entity, float partial) {
		preRenderCallback((EntityVampireAlly) entity, partial);
	}

	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return shouldRenderPass((EntityVampireAlly) entity, pass, partialTicks);
	}

	@Override
	protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
		renderEquippedItems((EntityVampireAlly) entity, partialTicks);
	}

	@Override
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float pitch, float yaw) {
		doRender((EntityVampireAlly) entity, x, y, z, pitch, yaw);
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityVampireAlly) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float pitch, float yaw) {
		doRender((EntityVampireAlly) entity, x, y, z, pitch, yaw);
	}
}
