/*
 * Declares one int strength getter computed for a given player.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IForceDrain {
	int getForceDrainStrength(EntityPlayer player);
}
