/*
 * Declares a single check of whether a player has cape mode.
 */
package com.ralnonia.legends.management.characters;

import net.minecraft.entity.player.EntityPlayer;

public abstract interface ICapeMode
{
	public abstract boolean hasCapeMode(EntityPlayer player);
}
