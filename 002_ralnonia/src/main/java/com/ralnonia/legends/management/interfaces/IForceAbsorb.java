/*
 * Pairs a per-player absorbing check with a player-independent int drain amount.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IForceAbsorb {
    public boolean isAbsorbing(EntityPlayer player);
    public int getForceAbsorbDrainAmount();
}
