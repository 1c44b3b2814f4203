/*
 * Defines the symbiote morph: size 1.4, scale 1.0, zero offset, isInstant false with increment
 * 0.05, and no armor allowed. Each first-person arm binds a texture chosen by the player's
 * symbiote colour, so every colour needs its own default_pov.png, and draws with the shared
 * modelSymbiotePOV.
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
		// MorphManager matches this name against property 48, and an IMorph's morphs list must
		// contain it.
		return "symbiote";
	}
	
	@Override
	public String getDisplayName() {
		return "Symbiote";
	}
	
	@Override
	public float getSize(EntityPlayer player) {
		return 1.4F;
	}

	@Override
	public float getScale(EntityPlayer player) {
		return 1.0F;
	}

	@Override
	public float getOffset(EntityPlayer player) {
		return 0F;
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
		// The body texture is the blank skin whatever the colour.
		return new ResourceLocation("legends:textures/skins/blank.png");
	}
	
	@Override
	public void renderLeftHand(Minecraft mc, EntityPlayer player) {
		// The push/pop pair undoes any transform made inside the model call before returning to
		// the caller.
		GL11.glPushMatrix();
		mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/" + MorphHelper.getSymbioteType(player) + "/default_pov.png"));
		MorphClientEventHandler.modelSymbiotePOV.renderLeftArm(player, 0.0625F);
		GL11.glPopMatrix();
	}
	
	@Override
	public void renderRightHand(Minecraft mc, EntityPlayer player) {
		GL11.glPushMatrix();
		mc.field_71446_o.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/" + MorphHelper.getSymbioteType(player) + "/default_pov.png"));
		MorphClientEventHandler.modelSymbiotePOV.renderRightArm(player, 0.0625F);
		GL11.glPopMatrix(); 
	}
	
	/**
	 * False makes MorphEventHandler end this morph whenever hasIllegalArmor reports true.
	 */
	@Override
	public boolean canWearArmor() {
		return false;
	}
}
