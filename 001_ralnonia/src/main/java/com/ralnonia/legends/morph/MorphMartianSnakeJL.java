/*
 * Describes one morph form with fixed name strings, a size and scale of 1.1, no offset, a gradual
 * change at step 0.010 and no armour. The body texture is the blank skin path. The first-person
 * arms are drawn with the shared static martian snake model and a texture from the sum namespace.
 */
package com.ralnonia.legends.morph;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MorphMartianSnakeJL extends Morph {

	@Override
	public String getName() {
		return "martianSnakeJL";
	}

	@Override
	public String getDisplayName() {
		return "Martian Snake";
	}

	@Override
	public float getSize(EntityPlayer player) {
		return 1.1f;
	}

	@Override
	public float getScale(EntityPlayer player) {
		return 1.1f;
	}

	@Override
	public float getOffset(EntityPlayer player) {
		return 0.0f;
	}

	@Override
	public boolean isInstant(EntityLivingBase entity) {
		return false;
	}

	@Override
	public float getIncrSpeed(EntityLivingBase entity) {
		return 0.010F;
	}

	@Override
	public ResourceLocation getTexture(EntityPlayer player) {
		return new ResourceLocation("legends:textures/skins/blank.png");
	}

	@Override
	public void renderLeftHand(Minecraft mc, EntityPlayer player) {
		GL11.glPushMatrix();
		// Each call creates a new ResourceLocation for the same path. The push and pop around it
		// keep any matrix change made by the model local to this arm.
		mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/mobs/martian_snake/martian_snake.png"));
		MorphClientEventHandler.modelMartianSnakePOV.renderLeftArm(player, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	public void renderRightHand(Minecraft mc, EntityPlayer player) {
		GL11.glPushMatrix();
		mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/mobs/martian_snake/martian_snake.png"));
		MorphClientEventHandler.modelMartianSnakePOV.renderRightArm(player, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	public boolean canWearArmor() {
		return false;
	}

}
