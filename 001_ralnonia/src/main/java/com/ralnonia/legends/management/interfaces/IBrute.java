/*
 * Two per-player queries: a boolean exerting check and an int amplifier.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IBrute {
    boolean isExerting(EntityPlayer player);

    int getBruteAmplifier(EntityPlayer player);
}
