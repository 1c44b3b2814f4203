/*
 * Draws the human form of the werewolf with ModelHuman at 0.9375 scale, using one of four human
 * textures picked by the entity's getType(). The generic entry points take an Entity, EntityLiving
 * or EntityLivingBase, cast it to EntityWerewolfHuman and forward it to typed methods. Those typed
 * methods call the superclass bodies with super, so control never cycles back into the overrides.
 * Registering this renderer for any other entity type leads to a ClassCastException at the first
 * cast.
 */
package com.ralnonia.horror.client.renders.mobs;

import com.ralnonia.horror.entities.mobs.EntityWerewolfHuman;
import com.ralnonia.legends.client.models.ModelHuman;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderWerewolfHuman extends RenderLiving
{
	
	private float scale;
	private static final ResourceLocation texture0 = new ResourceLocation("horror:textures/models/mobs/werewolf_human/human1.png");
	private static final ResourceLocation texture1 = new ResourceLocation("horror:textures/models/mobs/werewolf_human/human2.png");
	private static final ResourceLocation texture2 = new ResourceLocation("horror:textures/models/mobs/werewolf_human/human3.png");
	private static final ResourceLocation texture3 = new ResourceLocation("horror:textures/models/mobs/werewolf_human/human4.png");

	public RenderWerewolfHuman() {
		super( new ModelHuman(), 0.3F );
	}

	/**
	 * Returns -1 for every pass, so the superclass draws no layer beyond the base model.
	 */
	protected int shouldRenderPass(EntityWerewolfHuman zombie, int pass, float partialTicks) {
		return -1;
	}

	public void doRender(EntityWerewolfHuman entity, double x, double y, double z, float pitch, float yaw) {
		// The super call runs the superclass body directly, so it does not dispatch back into the
		// func_76986_a overrides, which all forward here.
		super.func_76986_a(entity, x, y, z, pitch, yaw);
	}

	protected ResourceLocation getEntityTexture(EntityWerewolfHuman entity)
	{
			// Read on each call, so the texture tracks the entity's current type.
			int i = entity.getType();
			// Types 0 to 3 select human1 to human4 in order. Any other value, such as -2 or 5,
			// falls to the default and draws human1.
			switch( i )
			{
				case 0 : return texture0;
				case 1 : return texture1;
				case 2 : return texture2;
				case 3 : return texture3;
				default : return texture0;
			}
	}

	protected void renderEquippedItems(EntityWerewolfHuman entity, float partialTicks) {
		// super reaches the superclass method, so the func_77029_c override below is not
		// re-entered.
		super.func_77029_c(entity, partialTicks);
	}

	protected void preRenderCallback(EntityWerewolfHuman entity, float partial) {
		// 0.9375 trims each axis by one sixteenth, so a part 32 units tall is drawn 30 units tall.
		float scale = 0.9375F;

		// Overwrites the 0.3 shadow size from the constructor with 0.5 each time the model is
		// prepared.
		field_76989_e = 0.5F;

		GL11.glScalef(scale, scale, scale);
	}

	// The generic renderer hooks forward to the typed methods above
	@Override
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float pitch, float yaw) {
		doRender((EntityWerewolfHuman) entity, x, y, z, pitch, yaw);
	}

	protected void func_77041_b(EntityLivingBase entity, float partial) {
		preRenderCallback((EntityWerewolfHuman) entity, partial);
	}

	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		return shouldRenderPass((EntityWerewolfHuman) entity, pass, partialTicks);
	}

	@Override
	protected void func_77029_c(EntityLivingBase entity, float partialTicks) {
		renderEquippedItems((EntityWerewolfHuman) entity, partialTicks);
	}

	@Override
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float pitch, float yaw) {
		doRender((EntityWerewolfHuman) entity, x, y, z, pitch, yaw);
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return getEntityTexture((EntityWerewolfHuman) entity);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float pitch, float yaw) {
		doRender((EntityWerewolfHuman) entity, x, y, z, pitch, yaw);
	}
}
