/*
 * Defines the base symbiote morph with fixed names, size 1.4, unit scale, no offset, a gradual
 * change at step 0.010 and no armour. Its first-person arms take their texture and model from the
 * symbiote type that MorphHelper reports for the player. MorphVenom extends this class.
 */
package com.ralnonia.legends.morph;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MorphSymbiote extends Morph {

	@Override
	public String getName() {
		return "symbiote";
	}

	@Override
	public String getDisplayName() {
		return "Symbiote";
	}

	@Override
	public float getSize(EntityPlayer player) {
		return 1.4f;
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
		// Push and pop bracket the drawing so that any matrix change made while rendering the arm
		// is undone afterwards.
		GL11.glPushMatrix();

		// Both branches build the texture path the same way; only the model differs. Type "venom"
		// gives legends:textures/models/legacy/symbiotes/venom/default_pov.png drawn with
		// modelSymbioteVenomPOV. Any other type, say "x", uses the x folder with modelSymbiotePOV.
		if (MorphHelper.getSymbioteType(player).equals("venom")) {
			mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/" + MorphHelper.getSymbioteType(player) + "/default_pov.png"));
			MorphClientEventHandler.modelSymbioteVenomPOV.renderLeftArm(player, 0.0625F);
		} else {
			mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/" + MorphHelper.getSymbioteType(player) + "/default_pov.png"));
			MorphClientEventHandler.modelSymbiotePOV.renderLeftArm(player, 0.0625F);
		}

		GL11.glPopMatrix();
	}

	@Override
	public void renderRightHand(Minecraft mc, EntityPlayer player) {
		GL11.glPushMatrix();

		// This makes the same choice as the left hand. The type is read again on every call rather
		// than cached, so a changed type shows up on the next call.
		if (MorphHelper.getSymbioteType(player).equals("venom")) {
			mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/" + MorphHelper.getSymbioteType(player) + "/default_pov.png"));
			MorphClientEventHandler.modelSymbioteVenomPOV.renderRightArm(player, 0.0625F);
		} else {
			mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/" + MorphHelper.getSymbioteType(player) + "/default_pov.png"));
			MorphClientEventHandler.modelSymbiotePOV.renderRightArm(player, 0.0625F);
		}

		GL11.glPopMatrix();
	}

	@Override
	public boolean canWearArmor() {
		return false;
	}
}
