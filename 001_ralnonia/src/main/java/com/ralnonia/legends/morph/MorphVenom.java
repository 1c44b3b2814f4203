/*
 * Defines the Venom morph as a subclass of MorphSymbiote that re-declares each value shown with
 * the same result as its parent: size 1.4, unit scale, no offset, step 0.010 and no armour. Its
 * arms instead pick a suit-specific texture and model. The suit checks come from SuitCheckerHelper
 * and are made afresh on each arm call, so the arm follows whatever the player wears at that
 * moment.
 */
package com.ralnonia.legends.morph;

import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MorphVenom extends MorphSymbiote {

	@Override
	public String getName() {
		return "venom";
	}

	@Override
	public String getDisplayName() {
		return "Venom";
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
		// One push and pop wrap the whole chain, so a single pair serves whichever branch runs.
		GL11.glPushMatrix();

		// The checks run in a fixed order: ultimate, then the second suit check, then 2099. The
		// first match wins, so a player for whom two checks hold gets the earlier branch's texture
		// and model.
		if (SuitCheckerHelper.isWearingVenomUltimate(player)) {
			mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/ultimate/default.png"));
			MorphClientEventHandler.modelVenomUltimatePOV.renderLeftArm(player, 0.0625F);
		} else if (SuitCheckerHelper.isWearingVenomLeePrice(player)) {
			mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/leeprice/default.png"));
			MorphClientEventHandler.modelVenomLeePricePOV.renderLeftArm(player, 0.0625F);
		} else if (SuitCheckerHelper.isWearingVenom2099(player)) {
			mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/default.png"));
			MorphClientEventHandler.modelVenom2099POV.renderLeftArm(player, 0.0625F);
		} else {
			// With no matching suit, the arm falls back to the plain venom texture and
			// modelSymbioteVenomPOV. This is the same pair MorphSymbiote draws when its type is
			// "venom".
			mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/default_pov.png"));
			MorphClientEventHandler.modelSymbioteVenomPOV.renderLeftArm(player, 0.0625F);
		}

		GL11.glPopMatrix();
	}

	@Override
	public void renderRightHand(Minecraft mc, EntityPlayer player) {
		GL11.glPushMatrix();

		// This mirrors the left-hand chain exactly. Keeping both chains in the same order keeps
		// the two arms from showing different suits.
		if (SuitCheckerHelper.isWearingVenomUltimate(player)) {
			mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/ultimate/default.png"));
			MorphClientEventHandler.modelVenomUltimatePOV.renderRightArm(player, 0.0625F);
		} else if (SuitCheckerHelper.isWearingVenomLeePrice(player)) {
			mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/leeprice/default.png"));
			MorphClientEventHandler.modelVenomLeePricePOV.renderRightArm(player, 0.0625F);
		} else if (SuitCheckerHelper.isWearingVenom2099(player)) {
			mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/2099/default.png"));
			MorphClientEventHandler.modelVenom2099POV.renderRightArm(player, 0.0625F);
		} else {
			mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/default_pov.png"));
			MorphClientEventHandler.modelSymbioteVenomPOV.renderRightArm(player, 0.0625F);
		}

		GL11.glPopMatrix();
	}

	@Override
	public boolean canWearArmor() {
		return false;
	}
}
