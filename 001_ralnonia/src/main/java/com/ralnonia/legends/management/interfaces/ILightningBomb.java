/*
 * Declares one per-player int strength getter, with no default body.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface ILightningBomb {
	int getLightningBombStrength(EntityPlayer player);
}
