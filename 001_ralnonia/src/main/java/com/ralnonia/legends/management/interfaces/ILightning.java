/*
 * Declares lightning hooks keyed either by living entity (aura, stream and shield colour) or by
 * player (damage, grounding, slowness, two-handed shooting and colour setting). Only the shield
 * colour has a default body.
 */
package com.ralnonia.legends.management.interfaces;

import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningShield;
import com.ralnonia.legends.management.lightning.LightningStream;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public interface ILightning {
	Lightning getLightningAuraColor(EntityLivingBase entity);
	LightningStream getLightningStreamColor(EntityLivingBase entity);
	/** The shield LightningShield.getType gives the entity; the light blue one unless the character picks another. */
	default LightningShield getLightningShieldColor(EntityLivingBase entity) { return LightningShield.lightblue; }
	int getLightningDamage(EntityPlayer player);
	int getLightningGrounding(EntityPlayer player);
	boolean getLightningSlowness(EntityPlayer player);
	public boolean isShootingLightningWithBothHands (EntityPlayer player);
	/**
	 * Returns nothing, so any colour it picks has to be stored by the implementing class.
	 */
	public void setLightningColor(EntityPlayer p);
}
