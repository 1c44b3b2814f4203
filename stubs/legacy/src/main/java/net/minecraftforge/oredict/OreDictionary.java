// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Items by shared ore name, so that recipes may take any of them. */
public class OreDictionary {
    /** A damage value matching every damage. */
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final Map<String, List<ItemStack>> ores = new LinkedHashMap<>();

    public static void registerOre(String name, Item item) {
        registerOre(name, new ItemStack(item));
    }

    public static void registerOre(String name, Block block) {
        registerOre(name, new ItemStack(block));
    }

    public static void registerOre(String name, ItemStack stack) {
        ores.computeIfAbsent(name, k -> new ArrayList<>()).add(stack);
    }

    /** Whether the input is the target's item, with its damage unless the target's (not strict) is the wildcard. */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (target == null || input == null) {
            return target == input;
        }
        return target.func_77973_b() == input.func_77973_b()
                && ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
    }
}
