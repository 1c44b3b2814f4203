/*
 * Declares per-player queries for passive state, climbing state and a climbing amplifier.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IWallClimber {

    boolean isPassive(EntityPlayer player);

    boolean isClimbing(EntityPlayer player);

    int getClimbingAmplifier(EntityPlayer player);
}
