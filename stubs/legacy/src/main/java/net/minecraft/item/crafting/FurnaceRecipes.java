// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/** The furnace's recipes: the experience smelting gives. */
public class FurnaceRecipes {
    private static final FurnaceRecipes instance = new FurnaceRecipes();

    public static FurnaceRecipes func_77602_a() {
        return instance;
    }

    /** Experience for smelting into the given output: the item's own value, else none (no recipe adds any). */
    public float func_151398_b(ItemStack output) {
        float own = output.func_77973_b().getSmeltingExperience(output);
        return own != -1.0F ? own : 0.0F;
    }
}
