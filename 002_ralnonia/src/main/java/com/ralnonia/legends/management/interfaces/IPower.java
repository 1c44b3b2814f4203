/*
 * Declares two facing checks at a world position, one given an array of ForgeDirection values and
 * one given a metadata int.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public interface IPower {
    boolean isFacingCorrectDirection(World world, int x, int y, int z, ForgeDirection[] directions);
    boolean isFacingCorrectDirection(World world, int x, int y, int z, int metadata);
}
