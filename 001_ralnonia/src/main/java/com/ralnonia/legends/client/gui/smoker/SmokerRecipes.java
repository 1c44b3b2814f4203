/*
 * Holds one shared table of smoker recipes, built once in the private constructor, which maps
 * input stacks to result stacks and result stacks to experience. Every addRecipe overload ends in
 * the ItemStack form, which fills both maps. Both lookups scan their map linearly with
 * func_151397_a instead of using key lookup, so a damage of 32767 on a stored key matches any
 * damage.
 */
package com.ralnonia.legends.client.gui.smoker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFishFood;
import net.minecraft.item.ItemStack;

public class SmokerRecipes {
    /**
     * Created eagerly when the class loads, so the recipes are registered before the first call to
     * smelting().
     */
    private static final SmokerRecipes smeltingBase = new SmokerRecipes();
    private Map smeltingList = new HashMap();
    private Map experienceList = new HashMap();

    public static SmokerRecipes smelting() {
        return smeltingBase;
    }

    private SmokerRecipes() {
        this.addRecipe(Items.field_151147_al, new ItemStack(Items.field_151157_am), 0.35F);
        this.addRecipe(Items.field_151082_bd, new ItemStack(Items.field_151083_be), 0.35F);
        this.addRecipe(Items.field_151076_bf, new ItemStack(Items.field_151077_bg), 0.35F);
        this.addRecipe(Items.field_151174_bG, new ItemStack(Items.field_151168_bH), 0.35F);
        // Each fish type for which func_150973_i is true gets a recipe keyed by its own
        // func_150976_a damage, so inputs of other types do not match it.
        ItemFishFood.FishType[] fishTypes;
        fishTypes = ItemFishFood.FishType.values();
        int count = fishTypes.length;

        for(int index = 0; index < count; ++index) {
            ItemFishFood.FishType fishType = fishTypes[index];
            if(fishType.func_150973_i()) {
                this.addRecipe(new ItemStack(Items.field_151115_aP, 1, fishType.func_150976_a()), new ItemStack(Items.field_151101_aQ, 1, fishType.func_150976_a()), 0.35F);
            }
        }

    }


    public void addRecipe(Block block, ItemStack itemstack, float xp) {
        this.addRecipe(Item.func_150898_a(block), itemstack, xp);
    }

    public void addRecipe(Item item, ItemStack itemstack, float xp) {
        // Damage 32767 makes the stored key match this item at any damage.
        this.addRecipe(new ItemStack(item, 1, 32767), itemstack, xp);
    }

    public void addRecipe(ItemStack item1, ItemStack item2, float xp) {
        this.smeltingList.put(item1, item2);
        // Experience is keyed by the output stack, so lookups go through the output, not the
        // input.
        this.experienceList.put(item2, Float.valueOf(xp));
    }

    /**
     * Returns the value of the first matching entry in HashMap iteration order, or null when
     * nothing matches.
     */
    public ItemStack getSmeltingResult(ItemStack itemstack) {
        Iterator iterator = this.smeltingList.entrySet().iterator();

        java.util.Map.Entry entry;
        do {
            if(!iterator.hasNext()) {
                return null;
            }

            entry = (java.util.Map.Entry)iterator.next();
        } while(!this.func_151397_a(itemstack, (ItemStack)entry.getKey()));

        return (ItemStack)entry.getValue();
    }

    // Metadata 32767 acts as a wildcard matching any damage value
    private boolean func_151397_a(ItemStack item1, ItemStack item2) {
        return item2.func_77973_b() == item1.func_77973_b() && (item2.func_77960_j() == 32767 || item2.func_77960_j() == item1.func_77960_j());
    }

    public Map getSmeltingList() {
        return this.smeltingList;
    }

    /**
     * Returns the item's own getSmeltingExperience result unless it is -1. Otherwise it falls back
     * to the first matching experience entry, and to 0 when none matches.
     */
    public float func_151398_b(ItemStack item) {
        float ret = item.func_77973_b().getSmeltingExperience(item);
        if (ret != -1.0F) return ret;

        Iterator iterator = this.experienceList.entrySet().iterator();
        java.util.Map.Entry entry;

        do {
            if(!iterator.hasNext()) {
                return 0.0F;
            }

            entry = (java.util.Map.Entry)iterator.next();
        } while(!this.func_151397_a(item, (ItemStack)entry.getKey()));

        return ((Float)entry.getValue()).floatValue();
    }
}
