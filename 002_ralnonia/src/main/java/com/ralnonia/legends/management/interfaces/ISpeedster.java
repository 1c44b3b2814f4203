/*
 * Supplies a character's lightning colours: a trail and a stream chosen per player, and an aura
 * chosen per living entity.
 */
package com.ralnonia.legends.management.interfaces;

import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public interface ISpeedster {

	LightningTrail getTrailColor(EntityPlayer player);

	/**
	 * Lightning.getType calls this for a character implementing ISpeedster but not ILightning.
	 */
	Lightning getAuraColor(EntityLivingBase entity);

	LightningStream getLightningColor(EntityPlayer player);

}
