/*
 * Contract for reading a player's saber form as an integer value.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface ISaberForm
{
	int getSaberForm(EntityPlayer player);
}
