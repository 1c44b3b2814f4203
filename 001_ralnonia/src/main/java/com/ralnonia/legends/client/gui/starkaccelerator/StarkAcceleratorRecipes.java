package com.ralnonia.legends.client.gui.starkaccelerator;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.ItemStack;

/**
 * What the Stark accelerator makes, and the experience each result gives: the crystal glass prism
 * becomes badassium (as the prism's tooltip tells).
 */
public class StarkAcceleratorRecipes {
    private static final StarkAcceleratorRecipes smeltingBase = new StarkAcceleratorRecipes();
    private Map smeltingList = new HashMap();
    private Map experienceList = new HashMap();

    public static StarkAcceleratorRecipes smelting() {
        return smeltingBase;
    }

    private StarkAcceleratorRecipes() {
        this.addRecipe(new ItemStack(RegisterItems.crystalGlassPrism, 1, 32767), new ItemStack(RegisterItemsSuperHeroes.badassium), 1.0F);
    }

    public void addRecipe(ItemStack input, ItemStack output, float xp) {
        this.smeltingList.put(input, output);
        this.experienceList.put(output, Float.valueOf(xp));
    }

    /** The result for the input, or null when the accelerator cannot use it. */
    public ItemStack getSmeltingResult(ItemStack itemstack) {
        Iterator iterator = this.smeltingList.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (this.matches(itemstack, (ItemStack) entry.getKey())) {
                return (ItemStack) entry.getValue();
            }
        }
        return null;
    }

    // Metadata 32767 acts as a wildcard matching any damage value
    private boolean matches(ItemStack stack, ItemStack key) {
        return key.func_77973_b() == stack.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == stack.func_77960_j());
    }

    /** The experience a result gives when taken out, 0 for anything the table does not make. */
    public float func_151398_b(ItemStack item) {
        Iterator iterator = this.experienceList.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (this.matches(item, (ItemStack) entry.getKey())) {
                return ((Float) entry.getValue()).floatValue();
            }
        }
        return 0.0F;
    }
}
