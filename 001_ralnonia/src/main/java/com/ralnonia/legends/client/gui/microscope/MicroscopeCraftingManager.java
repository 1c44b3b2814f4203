package com.ralnonia.legends.client.gui.microscope;

import com.ralnonia.legends.client.gui.smithingtable.SmithingTableCraftingManager;
import com.ralnonia.legends.client.gui.smithingtable.SmithingTableShapedRecipes;

import java.util.Comparator;

import net.minecraft.item.ItemStack;

/**
 * The microscope's own recipe book, kept apart from the crafting table's. Recipes are added in
 * the crafting table's shaped form (pattern rows, then each character with its item) and kept in
 * the order MicroscopeRecipeSorter gives them: shaped before shapeless, larger before smaller.
 */
public class MicroscopeCraftingManager extends SmithingTableCraftingManager
{
    private static final MicroscopeCraftingManager instance = new MicroscopeCraftingManager();

    public static MicroscopeCraftingManager getInstance()
    {
        return instance;
    }

    @Override
    protected SmithingTableShapedRecipes newRecipe(int width, int height, ItemStack[] inputs, ItemStack output)
    {
        return new MicroscopeShapedRecipes(width, height, inputs, output);
    }

    @Override
    protected Comparator newSorter()
    {
        return new MicroscopeRecipeSorter(this);
    }
}
