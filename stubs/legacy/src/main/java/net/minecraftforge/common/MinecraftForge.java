// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.eventhandler.EventBus;
import net.minecraft.item.ItemStack;

public class MinecraftForge {
    /** The game's event bus: entity, world, render and other game events. */
    public static final EventBus EVENT_BUS = new EventBus();
    /** The terrain generation bus: decoration and terrain events. */
    public static final EventBus TERRAIN_GEN_BUS = new EventBus();

    private static final List<Object[]> grassSeeds = new ArrayList<>();

    /** Adds a seed that breaking tall grass may drop, with its weight. */
    public static void addGrassSeed(ItemStack seed, int weight) {
        grassSeeds.add(new Object[] { seed, weight });
    }
}
