/*
 * Draws the werewolf entity with ModelWerewolf at 1.25 scale and picks one of four fur textures
 * from the entity's getType() value. The generic entry points take an Entity, EntityLiving or
 * EntityLivingBase, cast it to EntityWerewolf and forward it to the typed methods. doRender and
 * renderEquippedItems then reach the superclass bodies through super, so the overrides are not
 * entered again. Any other entity type given to this renderer throws ClassCastException at the
 * cast.
 */
package com.ralnonia.horror.client.renders.mobs;

import com.ralnonia.horror.entities.mobs.EntityWerewolf;
import com.ralnonia.legends.client.models.legacy.ModelWerewolf;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderWerewolf extends RenderLiving
{
	
	private float scale;
	private static final ResourceLocation texture_black = new ResourceLocation("horror:textures/models/mobs/werewolf/black.png");
	private static final ResourceLocation texture_brown = new ResourceLocation("horror:textures/models/mobs/werewolf/brown.png");
	private static final ResourceLocation texture_gray = new ResourceLocation("horror:textures/models/mobs/werewolf/gray.png");
	private static final ResourceLocation texture_lightbrown = new ResourceLocation("horror:textures/models/mobs/werewolf/light_brown.png");

	public RenderWerewolf() {
		super(new ModelWerewolf(), 0.3F);
	}

	/**
	 * Returns -1 for every pass, so the superclass adds no extra layer over the model.
	 */
	protected int shouldRenderPass(EntityWerewolf zombie, int pass, float partialTicks) {
		return -1;
	}

	public void doRender(EntityWerewolf entity, double x, double y, double z, float pitch, float yaw) {
		// Calling through super runs the superclass body directly instead of dispatching back into
		// the overrides below, which would recurse.
		super.func_76986_a(entity, x, y, z, pitch, yaw);
	}

	protected ResourceLocation getEntityTexture(EntityWerewolf entity)
	{
			// getType() is read on every call, so the texture follows whatever type the entity
			// holds at draw time.
			int i = entity.getType();
			// Types 0 to 3 map to black, brown, gray and light brown. Any other value, such as -1
			// or 4, falls to the default and draws black, so an out-of-range type still shows a
			// texture.
			switch( i )
			{
				case 0 : return texture_black;
				case 1 : return texture_brown;
				case 2 : return texture_gray;
				case 3 : return texture_lightbrown;
				default : return texture_black;
			}
	}

	protected void renderEquippedItems(EntityWerewolf entity, float partialTicks) {
		// super reaches the superclass body, so the func_77029_c override below does not call back
		// into this method.
		super.func_77029_c(entity, partialTicks);
	}

	protected void preRenderCallback(EntityWerewolf entity, float partial) {
		// 1.25 enlarges each axis by a quarter, so a part 16 units long is drawn 20 units long.
		float scale = 1.25F;

		// Replaces the 0.3 shadow size given to the constructor with 0.5 each time the model is
		// prepared.
		field_76989_e = 0.5F;

		GL11.glScalef(scale, scale, scale);
	}

	// The generic renderer hooks forward to the typed methods above
	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float pitch, float yaw) {
		doRender((EntityWerewolf) entity, x, y, z, pitch, yaw);
	}

	protected void func_77041_b(EntityLivingBase entity, float partial) {
		preRenderCallback((EntityWerewolf) entity, partial);
	}

	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return shouldRenderPass((EntityWerewolf) entity, pass, partialTicks);
	}

	@Override
	protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
		renderEquippedItems((EntityWerewolf) entity, partialTicks);
	}

	@Override
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float pitch, float yaw) {
		doRender((EntityWerewolf) entity, x, y, z, pitch, yaw);
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityWerewolf) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float pitch, float yaw) {
		doRender((EntityWerewolf) entity, x, y, z, pitch, yaw);
	}
}
