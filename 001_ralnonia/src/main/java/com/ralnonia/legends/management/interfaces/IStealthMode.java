/*
 * Declares one per-player boolean check, canActivateStealthMode, with no default.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IStealthMode {
    boolean canActivateStealthMode(EntityPlayer player);
}
