/*
 * Returns Side.CLIENT when the world's boolean flag is true and Side.SERVER otherwise; the private
 * constructor blocks instantiation.
 */
package com.ralnonia.legends.management;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.world.World;

public final class Sides {

    public static Side logical(World world) {
        return world.field_72995_K ? Side.CLIENT : Side.SERVER;
    }

    private Sides() { }

}
