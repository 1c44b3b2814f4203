/*
 * Declares one per-player int lightning strength getter, with no default body.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IForceLightning {
	int getLightningStrength(EntityPlayer player);
}
