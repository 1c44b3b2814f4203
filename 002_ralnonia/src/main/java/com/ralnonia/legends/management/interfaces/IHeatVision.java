/*
 * Declares a java.awt.Color to use for a given player's heat vision.
 */
package com.ralnonia.legends.management.interfaces;

import java.awt.Color;

import net.minecraft.entity.player.EntityPlayer;

public interface IHeatVision {
    public Color getHeatVisionColor(EntityPlayer player);
}
