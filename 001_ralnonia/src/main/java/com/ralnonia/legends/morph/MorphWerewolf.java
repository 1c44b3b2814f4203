/*
 * Defines the werewolf morph with size 1.3, unit scale, no offset, a gradual change at step 0.010
 * and no armour. Its first-person arms are coloured by the werewolf type MorphHelper reports. All
 * four coats share one model, modelWerewolfPOV; only the texture taken from ModelWerewolfPOV
 * changes.
 */
package com.ralnonia.legends.morph;

import com.ralnonia.legends.client.models.legacy.ModelWerewolfPOV;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MorphWerewolf extends Morph {

	@Override
	public String getName() {
		return "werewolf";
	}

	@Override
	public String getDisplayName() { return "Werewolf"; }

	@Override
	public float getSize(EntityPlayer player) {
		return 1.3f;
	}

	@Override
	public float getScale(EntityPlayer player) {
		return 1.0f;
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
		// Only the left arm gets this extra placement. The 50 degree rotation about the X axis is
		// issued before the translation, so in OpenGL the shift of (0.3, -0.4, 0) runs along the
		// already rotated axes. Swapping the two calls would put the arm somewhere else.
		GL11.glRotatef(50.0F, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(0.3F, -0.4F, 0.0F);

		// Type strings are matched exactly and case-sensitively. "brown", "gray" and "lightbrown"
		// pick their coats; anything else, such as "Brown" or "black", gets the black texture.
		if (MorphHelper.getWerewolfType(player).equals("brown")) {
			mc.field_71446_o.func_110577_a(ModelWerewolfPOV.werewolf_brown);
			MorphClientEventHandler.modelWerewolfPOV.renderLeftArm(player, 0.0625F);
		} else if (MorphHelper.getWerewolfType(player).equals("gray")) {
			mc.field_71446_o.func_110577_a(ModelWerewolfPOV.werewolf_gray);
			MorphClientEventHandler.modelWerewolfPOV.renderLeftArm(player, 0.0625F);
		} else if (MorphHelper.getWerewolfType(player).equals("lightbrown")) {
			mc.field_71446_o.func_110577_a(ModelWerewolfPOV.werewolf_lightbrown);
			MorphClientEventHandler.modelWerewolfPOV.renderLeftArm(player, 0.0625F);
		} else {
			mc.field_71446_o.func_110577_a(ModelWerewolfPOV.werewolf_black);
			MorphClientEventHandler.modelWerewolfPOV.renderLeftArm(player, 0.0625F);
		}

		GL11.glPopMatrix();
	}

	@Override
	public void renderRightHand(Minecraft mc, EntityPlayer player) {
		GL11.glPushMatrix();

		// This uses the same type lookup as the left arm but without the rotation and translation,
		// so the right arm is drawn at the model's own placement.
		if (MorphHelper.getWerewolfType(player).equals("brown")) {
			mc.field_71446_o.func_110577_a(ModelWerewolfPOV.werewolf_brown);
			MorphClientEventHandler.modelWerewolfPOV.renderRightArm(player, 0.0625F);
		} else if (MorphHelper.getWerewolfType(player).equals("gray")) {
			mc.field_71446_o.func_110577_a(ModelWerewolfPOV.werewolf_gray);
			MorphClientEventHandler.modelWerewolfPOV.renderRightArm(player, 0.0625F);
		} else if (MorphHelper.getWerewolfType(player).equals("lightbrown")) {
			mc.field_71446_o.func_110577_a(ModelWerewolfPOV.werewolf_lightbrown);
			MorphClientEventHandler.modelWerewolfPOV.renderRightArm(player, 0.0625F);
		} else {
			mc.field_71446_o.func_110577_a(ModelWerewolfPOV.werewolf_black);
			MorphClientEventHandler.modelWerewolfPOV.renderRightArm(player, 0.0625F);
		}

		GL11.glPopMatrix();
	}

	@Override
	public boolean canWearArmor() {
		return false;
	}

}
