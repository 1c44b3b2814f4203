// Stand-in for the game's class: only the members this project calls.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

/** The game's stat types. */
public class Stats {
    /** ITEM_USED */
    public static final StatType<Item> f_12982_ = new StatType<>();
}
