/*
 * Defines the vampire beast morph: size 1.4, scale 0.75, offset 0.03, isInstant false with
 * increment 0.05, and no armor allowed. One texture, built once per instance, is used for the body
 * and both first-person arms, which the shared modelVampireBeastPOV draws after a translation
 * specific to each arm.
 */
package com.ralnonia.legends.morph;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MorphVampireBeast extends Morph {
	public ResourceLocation beast = new ResourceLocation("legends:textures/models/legacy/vampire_beast.png"); 
	
	@Override
	public String getName() {
		// Differs from the display name; IMorph morph lists and property 48 must hold this string.
		return "morphVampireBeast";
	}
	
	@Override
	public String getDisplayName() {
		return "Demonic Form";
	}
	
	@Override
	public float getSize(EntityPlayer player) {
		return 1.4F;
	}

	@Override
	public float getScale(EntityPlayer player) {
		return 0.75F;
	}

	@Override
	public float getOffset(EntityPlayer player) {
		return 0.03F;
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
		mc.field_71446_o.func_110577_a(beast);
		// The left arm is shifted -0.1 on y and 0.6 on z, the right arm only 0.5 on z; the
		// push/pop pair keeps the shift from leaking into later rendering.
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
