// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

import net.minecraft.item.ItemStack;

/** An item a loot chest may hold: between min and max of it, picked with this weight. */
public class WeightedRandomChestContent {
    private final ItemStack stack;
    private final int min;
    private final int max;
    private final int weight;

    public WeightedRandomChestContent(ItemStack stack, int min, int max, int weight) {
        this.stack = stack;
        this.min = min;
        this.max = max;
        this.weight = weight;
    }
}
