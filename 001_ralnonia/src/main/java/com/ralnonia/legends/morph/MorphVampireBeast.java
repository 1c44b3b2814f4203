/*
 * Defines the demonic vampire beast morph with size 1.4, scale 0.75, offset 0.03, no armour, and a
 * change step of 0.05, five times the 0.010 the other morphs here use. Its two textures are made
 * once per instance and reused. The first serves the body and the right arm, the second the left
 * arm.
 */
package com.ralnonia.legends.morph;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MorphVampireBeast extends Morph {

	public ResourceLocation beast = new ResourceLocation("legends:textures/models/legacy/vampire_beast_pov.png");
	public ResourceLocation beast2 = new ResourceLocation("legends:textures/models/legacy/vampire_beast_pov2.png");

	@Override
	public String getName() {
		return "morphVampireBeast";
	}

	@Override
	public String getDisplayName() {
		return "Demonic Form";
	}

	@Override
	public float getSize(EntityPlayer player) {
		return 1.4f;
	}

	@Override
	public float getScale(EntityPlayer player) {
		return 0.75f;
	}

	@Override
	public float getOffset(EntityPlayer player) {
		return 0.03f;
	}

	@Override
	public boolean isInstant(EntityLivingBase entity) {
		return false;
	}

	@Override
	public float getIncrSpeed(EntityLivingBase entity) {
		return 0.05F;
	}

	@Override
	public ResourceLocation getTexture(EntityPlayer player) {
		return beast;
	}

	@Override
	public void renderLeftHand(Minecraft mc, EntityPlayer player) {
		GL11.glPushMatrix();
		mc.field_71446_o.func_110577_a(beast2);
		// Each arm is shifted by its own translation before drawing: the left by (0, -0.1, 0.6),
		// the right by (0, 0, 0.5). The push and pop keep that shift from carrying over to
		// anything drawn later.
		GL11.glTranslatef(0.0F, -0.1F, 0.6F);
		MorphClientEventHandler.modelVampireBeastPOV.renderLeftArm(player, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	public void renderRightHand(Minecraft mc, EntityPlayer player) {
		GL11.glPushMatrix();
		mc.field_71446_o.func_110577_a(beast);
		GL11.glTranslatef(0.0F, 0.0F, 0.5F);
		MorphClientEventHandler.modelVampireBeastPOV.renderRightArm(player, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	public boolean canWearArmor() {
		return false;
	}

}
