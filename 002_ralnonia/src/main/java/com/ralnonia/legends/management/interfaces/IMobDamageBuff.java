/*
 * Declares a float damage value against mobs for a given player.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IMobDamageBuff {
    public float getDamageVsMobs(EntityPlayer player);
}
