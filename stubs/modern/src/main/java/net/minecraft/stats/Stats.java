// Stand-in for the game's class: only the members this project calls.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

/** The game's stat types. */
public class Stats {
    /** ITEM_USED */
    public static final StatType<Item> f_12982_ = new StatType<>();

    /** CUSTOM: the stat type of the game's own counters, each named by an id */
    public static final StatType<net.minecraft.resources.ResourceLocation> f_12988_ = new StatType<>();

    /** PLAY_TIME: ticks played */
    public static final net.minecraft.resources.ResourceLocation f_144255_ = new net.minecraft.resources.ResourceLocation("play_time");

    /** DEATHS */
    public static final net.minecraft.resources.ResourceLocation f_12935_ = new net.minecraft.resources.ResourceLocation("deaths");
}
