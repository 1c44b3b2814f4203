/*
 * Declares a List of String morphs for a given player.
 */
package com.ralnonia.legends.management.interfaces;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public interface IMorph {
    public List<String> morphs(EntityPlayer player);
}
