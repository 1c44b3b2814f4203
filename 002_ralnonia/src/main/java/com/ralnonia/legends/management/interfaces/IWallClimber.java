package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

/**
 * ONLY IMPLEMENT IF CLIMBING IS THEIR **NATURAL** ABILITY
 *
 */
public interface IWallClimber
{

	boolean isClimbing(EntityPlayer player);

	/**
	 * Asked separately from isClimbing. No range is enforced here for the returned amplifier.
	 */
	int getClimbingAmplifier(EntityPlayer player);
}
