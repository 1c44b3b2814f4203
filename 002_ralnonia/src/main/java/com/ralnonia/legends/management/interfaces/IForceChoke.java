/*
 * Declares a per-player choking check and an int drain amount.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IForceChoke {
    public boolean isChoking(EntityPlayer player);
    public int getForceChokeDrainAmount();
}
