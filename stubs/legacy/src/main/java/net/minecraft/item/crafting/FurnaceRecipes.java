// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;

/** The furnace's recipes: what each input smelts into and the experience it gives. */
public class FurnaceRecipes {
    private static final FurnaceRecipes instance = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();
    private final Map<ItemStack, Float> experienceList = new LinkedHashMap<ItemStack, Float>();

    public static FurnaceRecipes func_77602_a() {
        return instance;
    }

    public void func_151394_a(ItemStack input, ItemStack output, float experience) {
        this.smeltingList.put(input, output);
        this.experienceList.put(output, Float.valueOf(experience));
    }

    /** Experience for smelting into the given output: the item's own value, else the recipe's. */
    public float func_151398_b(ItemStack output) {
        float own = output.func_77973_b().getSmeltingExperience(output);
        if (own != -1.0F) {
            return own;
        }
        for (Map.Entry<ItemStack, Float> entry : this.experienceList.entrySet()) {
            ItemStack key = entry.getKey();
            if (key.func_77973_b() == output.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == output.func_77960_j())) {
                return entry.getValue().floatValue();
            }
        }
        return 0.0F;
    }
}
