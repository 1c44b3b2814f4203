/*
 * Declares one per-player boolean check, canGlide, with no default.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IGliding {
    boolean canGlide(EntityPlayer player);
}
