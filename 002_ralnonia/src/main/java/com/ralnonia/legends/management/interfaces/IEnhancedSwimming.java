/*
 * Declares whether swimming is boosted for a player and the float amplifier to use.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IEnhancedSwimming {
    public boolean isSwimmingBoosted(EntityPlayer player);
    public float getAmplifier(EntityPlayer player);
}
