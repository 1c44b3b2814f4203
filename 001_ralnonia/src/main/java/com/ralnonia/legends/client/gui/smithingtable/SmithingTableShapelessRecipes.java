/*
 * Matches a grid against an unordered list of inputs. Each filled slot consumes one matching entry
 * from a working copy of the list. The grid matches only if every filled slot found an entry and
 * none is left over.
 */
package com.ralnonia.legends.client.gui.smithingtable;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * A smithing table recipe whose inputs may lie anywhere in the grid: each filled slot must take one
 * input, and every input must be taken. An input with damage 32767 takes any damage.
 */
public class SmithingTableShapelessRecipes implements IRecipe
{
    private final ItemStack output;
    private final List<ItemStack> inputs;

    public SmithingTableShapelessRecipes(ItemStack output, List<ItemStack> inputs)
    {
        this.output = output;
        this.inputs = inputs;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting grid, World world)
    {
        // The copy is emptied during the match, so the recipe's own list stays whole for the next
        // call. Two equal inputs need two separate slots, since remove drops only one entry.
        List<ItemStack> left = new ArrayList<ItemStack>(inputs);
        for (int slot = 0; slot < grid.func_70302_i_(); slot++)
        {
            ItemStack found = grid.func_70301_a(slot);
            if (found == null) continue;
            ItemStack taken = null;
            // The first remaining input that fits this slot is taken. An input with damage 32767
            // takes a stack of any damage.
            for (ItemStack wanted : left)
                if (found.func_77973_b() == wanted.func_77973_b() && (wanted.func_77960_j() == 32767 || wanted.func_77960_j() == found.func_77960_j()))
                {
                    taken = wanted;
                    break;
                }
            // A filled slot that no remaining input fits ends the match at once.
            if (taken == null) return false;
            left.remove(taken);
        }
        // Any input left over means the grid lacks it. An empty grid matches only an empty input
        // list.
        return left.isEmpty();
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting grid)
    {
        // A copy is handed out so the taken result never changes the stored output.
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a()
    {
        return inputs.size();
    }

    @Override
    public ItemStack func_77571_b()
    {
        return output;
    }
}
