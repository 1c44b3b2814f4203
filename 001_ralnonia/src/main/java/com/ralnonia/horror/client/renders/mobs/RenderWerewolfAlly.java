/*
 * Draws the werewolf ally entity with the same ModelWerewolf, 1.25 scale, 0.5 shadow and four fur
 * textures as the hostile werewolf renderer, chosen by the entity's getType(). Each generic entry
 * point, whether it takes an Entity, EntityLiving or EntityLivingBase, casts to EntityWerewolfAlly
 * and forwards to a typed method. Those methods use super to reach the superclass code, which
 * keeps the overrides from re-entering themselves. The renderer must be bound only to
 * EntityWerewolfAlly, because a different entity type fails the cast with ClassCastException.
 */
package com.ralnonia.horror.client.renders.mobs;

import com.ralnonia.horror.entities.mobs.EntityWerewolfAlly;
import com.ralnonia.legends.client.models.legacy.ModelWerewolf;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderWerewolfAlly extends RenderLiving
{
	
	private float scale;
	private static final ResourceLocation texture_black = new ResourceLocation("horror:textures/models/mobs/werewolf/black.png");
	private static final ResourceLocation texture_brown = new ResourceLocation("horror:textures/models/mobs/werewolf/brown.png");
	private static final ResourceLocation texture_gray = new ResourceLocation("horror:textures/models/mobs/werewolf/gray.png");
	private static final ResourceLocation texture_lightbrown = new ResourceLocation("horror:textures/models/mobs/werewolf/light_brown.png");


	public RenderWerewolfAlly() {
		super(new ModelWerewolf(), 0.3F);
	}

	/**
	 * Always returns -1, so no pass after the base model draws anything.
	 */
	protected int shouldRenderPass(EntityWerewolfAlly zombie, int pass, float partialTicks) {
		return -1;
	}

	public void doRender(EntityWerewolfAlly entity, double x, double y, double z, float pitch, float yaw) {
		// Because this is a super call, the superclass body runs without passing back through the
		// func_76986_a overrides that lead here.
		super.func_76986_a(entity, x, y, z, pitch, yaw);
	}

	protected ResourceLocation getEntityTexture(EntityWerewolfAlly entity)
	{
			// The type is fetched fresh on each call, so a change to it shows on the next draw.
			int i = entity.getType();
			// 0 is black, 1 brown, 2 gray and 3 light brown. Any other value, for example 9, uses
			// the default branch and also draws black.
			switch( i )
			{
				case 0 : return texture_black;
				case 1 : return texture_brown;
				case 2 : return texture_gray;
				case 3 : return texture_lightbrown;
				default : return texture_black;
			}
	}

	protected void renderEquippedItems(EntityWerewolfAlly entity, float partialTicks) {
		// Going through super avoids the func_77029_c override below, which would call this method
		// again.
		super.func_77029_c(entity, partialTicks);
	}

	protected void preRenderCallback(EntityWerewolfAlly entity, float partial) {
		// Each axis is multiplied by 1.25, so a part 8 units wide is drawn 10 units wide.
		float scale = 1.25F;

		// Sets the shadow to 0.5 on every call, replacing the 0.3 given to the constructor.
		field_76989_e = 0.5F;

		GL11.glScalef(scale, scale, scale);
	}

	// The generic renderer hooks forward to the typed methods above
	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float pitch, float yaw) {
		doRender((EntityWerewolfAlly) entity, x, y, z, pitch, yaw);
	}

	protected void func_77041_b(EntityLivingBase entity, float partial) {
		preRenderCallback((EntityWerewolfAlly) entity, partial);
	}

	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return shouldRenderPass((EntityWerewolfAlly) entity, pass, partialTicks);
	}

	@Override
	protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
		renderEquippedItems((EntityWerewolfAlly) entity, partialTicks);
	}

	@Override
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float pitch, float yaw) {
		doRender((EntityWerewolfAlly) entity, x, y, z, pitch, yaw);
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityWerewolfAlly) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float pitch, float yaw) {
		doRender((EntityWerewolfAlly) entity, x, y, z, pitch, yaw);
	}
}
