/*
 * Declares a raw ArrayList of overridden keys for a given player.
 */
package com.ralnonia.legends.management.interfaces;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;

public interface IKeyOverride {
    public ArrayList getOverridenKeys(EntityPlayer player);
}
