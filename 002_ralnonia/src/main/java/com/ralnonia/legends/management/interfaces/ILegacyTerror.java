/*
 * Declares an int terror radius computed for a given player.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface ILegacyTerror {
    public int getTerrorRadius(EntityPlayer player);
}
