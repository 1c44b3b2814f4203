package com.ralnonia.legends.client.gui.microscope;

import com.ralnonia.legends.client.gui.smithingtable.SmithingTableShapelessRecipes;

import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * A microscope recipe whose inputs may lie anywhere in the grid: each filled slot must take one
 * input, and every input must be taken. An input with damage 32767 takes any damage.
 */
public class MicroscopeShapelessRecipes extends SmithingTableShapelessRecipes
{
    public MicroscopeShapelessRecipes(ItemStack output, List<ItemStack> inputs)
    {
        super(output, inputs);
    }
}
