package com.ralnonia.legends.client.gui.microscope;

import com.ralnonia.legends.client.gui.smithingtable.SmithingTableShapedRecipes;

import net.minecraft.item.ItemStack;

/**
 * A microscope recipe laid out as a pattern of width by height slots (null for an empty slot).
 * It matches the pattern, or its mirror image, at any place in the grid where it fits, with every
 * other slot empty. An input with damage 32767 takes any damage.
 */
public class MicroscopeShapedRecipes extends SmithingTableShapedRecipes
{
    public MicroscopeShapedRecipes(int width, int height, ItemStack[] inputs, ItemStack output)
    {
        super(width, height, inputs, output);
    }
}
