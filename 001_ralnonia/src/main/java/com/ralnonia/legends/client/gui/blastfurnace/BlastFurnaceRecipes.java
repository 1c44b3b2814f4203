/*
 * Keeps one shared table that maps input stacks to output stacks and a second that maps output
 * stacks to experience, both filled in the private constructor with a fixed set of recipes. Inputs
 * given as a block or an item are widened to a stack with damage 32767, which the matcher treats
 * as matching any damage. Lookups walk the entries one by one and compare item identity and damage
 * rather than using map keys directly. Experience is first asked of the output's own item and
 * falls back to the table only when that answer is -1.
 */
package com.ralnonia.legends.client.gui.blastfurnace;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class BlastFurnaceRecipes {

    /**
     * Created eagerly when the class loads, so the constructor's recipes are already present when
     * smelting() is first called.
     */
    private static final BlastFurnaceRecipes smeltingBase = new BlastFurnaceRecipes();
    @SuppressWarnings("rawtypes")
	private Map smeltingList;
    @SuppressWarnings("rawtypes")
	private Map experienceList;

    public static BlastFurnaceRecipes smelting()
    {
        return smeltingBase;
    }

    @SuppressWarnings("unchecked")
	private BlastFurnaceRecipes()
    {
        smeltingList = new HashMap();
        experienceList = new HashMap();
        // Each entry goes through the block overload, which widens the input to a wildcard-damage
        // stack before it is stored.
        addRecipe(Blocks.field_150366_p, new ItemStack(Items.field_151042_j), 0.7F);
        addRecipe(Blocks.field_150352_o, new ItemStack(Items.field_151043_k), 1.0F);
        addRecipe(Blocks.field_150482_ag, new ItemStack(Items.field_151045_i), 1.0F);
        addRecipe(Blocks.field_150354_m, new ItemStack(Blocks.field_150359_w), 0.1F);
        addRecipe(Blocks.field_150347_e, new ItemStack(Blocks.field_150348_b), 0.1F);
        addRecipe(Items.field_151119_aD, new ItemStack(Items.field_151118_aC), 0.3F);
        addRecipe(Blocks.field_150435_aG, new ItemStack(Blocks.field_150405_ch), 0.35F);
        // Outputs may carry their own damage, here count 1 and damage 2; only the key's damage is
        // checked for the 32767 wildcard, never the output's.
        addRecipe(Blocks.field_150434_aF, new ItemStack(Items.field_151100_aR, 1, 2), 0.2F);
        addRecipe(Blocks.field_150364_r, new ItemStack(Items.field_151044_h, 1, 1), 0.15F);
        addRecipe(Blocks.field_150363_s, new ItemStack(Items.field_151044_h, 1, 1), 0.15F);
        addRecipe(Blocks.field_150412_bA, new ItemStack(Items.field_151166_bC), 1.0F);
        addRecipe(Blocks.field_150424_aL, new ItemStack(Items.field_151130_bT), 0.1F);
        addRecipe(Blocks.field_150365_q, new ItemStack(Items.field_151044_h), 0.1F);
        addRecipe(Blocks.field_150450_ax, new ItemStack(Items.field_151137_ax), 0.7F);
        addRecipe(Blocks.field_150369_x, new ItemStack(Items.field_151100_aR, 1, 4), 0.2F);
        addRecipe(Blocks.field_150449_bY, new ItemStack(Items.field_151128_bU), 0.2F);
    }

    public void addRecipe(Block block, ItemStack itemstack, float xp)
    {
        // Converts the block to its item form and reuses the item overload, so blocks and items
        // share one storage path.
        addRecipe(Item.func_150898_a(block), itemstack, xp);
    }

    public void addRecipe(Item item, ItemStack itemstack, float xp)
    {
        // Damage 32767 marks the input as matching any damage of this item when func_151397_a
        // compares stacks.
        addRecipe(new ItemStack(item, 1, 32767), itemstack, xp);
    }
    @SuppressWarnings("unchecked")
	public void addRecipe(ItemStack item1, ItemStack item2, float xp)
    {
        smeltingList.put(item1, item2);
        // Experience is stored against the output stack object passed in here, so func_151398_b
        // must be given a stack whose item and damage match that output.
        experienceList.put(item2, Float.valueOf(xp));
    }

    @SuppressWarnings("rawtypes")
	public ItemStack getSmeltingResult(ItemStack itemstack)
    {
        // Linear scan over the entries; the first key that matches wins, and with several matching
        // keys the winner depends on HashMap iteration order. No match returns null.
        Iterator iterator = smeltingList.entrySet().iterator();
        java.util.Map.Entry entry;
        do
        {
            if(!iterator.hasNext())
            {
                return null;
            }
            entry = (java.util.Map.Entry)iterator.next();
        } while(!func_151397_a(itemstack, (ItemStack) entry.getKey()));
        return (ItemStack) entry.getValue();
    }

    private boolean func_151397_a(ItemStack item1, ItemStack item2)
    {
        // Argument order matters: item1 is the queried stack and item2 the stored key, and only
        // the key's damage can be the wildcard. A key with damage 32767 matches an input of damage
        // 5; a key with damage 0 matches only damage 0. A null item1 throws NullPointerException.
        return item2.func_77973_b() == item1.func_77973_b() && (item2.func_77960_j() == 32767 || item2.func_77960_j() == item1.func_77960_j());
    }

    @SuppressWarnings("rawtypes")
	public Map getSmeltingList()
    {
        // Returns the live field, not a copy, so callers that change the map change the recipes
        // every later lookup sees.
        return smeltingList;
    }

    public float func_151398_b(ItemStack item)
    {
        // An item can report its own experience; -1 means it has none and the table below is
        // consulted, returning 0 when no stored output matches.
        float ret = item.func_77973_b().getSmeltingExperience(item);
        if (ret != -1) return ret;

        Iterator iterator = experienceList.entrySet().iterator();
        java.util.Map.Entry entry;
        do
        {
            if(!iterator.hasNext())
            {
                return 0.0F;
            }
            entry = (java.util.Map.Entry)iterator.next();
        } while(!func_151397_a(item, (ItemStack) entry.getKey()));
        return ((Float)entry.getValue()).floatValue();
    }
}
