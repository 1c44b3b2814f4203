/*
 * Declares one per-player boolean check, canToss, with no default.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IToss {
    boolean canToss(EntityPlayer player);
}
