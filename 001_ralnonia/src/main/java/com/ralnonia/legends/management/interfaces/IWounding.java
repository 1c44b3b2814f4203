package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Implementations decide, per player, whether wounding applies at all.
 */
public interface IWounding {
    boolean canWound(EntityPlayer player);

    /**
     * Gets the Amplifier of Wounding the Player has.
     */
    int getWoundingAmplifier(EntityPlayer player);
}
