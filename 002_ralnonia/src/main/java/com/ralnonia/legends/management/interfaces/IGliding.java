/*
 * Declares one per-player boolean, isPressingKey, for implementing types to answer.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IGliding {
    public boolean isPressingKey(EntityPlayer player);
}
