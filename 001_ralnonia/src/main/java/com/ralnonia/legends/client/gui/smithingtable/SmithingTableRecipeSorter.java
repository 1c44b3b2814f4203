/*
 * Orders recipes for sorting: any shaped recipe comes before any shapeless one, and otherwise by
 * func_77570_a from largest to smallest.
 */
package com.ralnonia.legends.client.gui.smithingtable;

import java.util.Comparator;

import net.minecraft.item.crafting.IRecipe;

public class SmithingTableRecipeSorter implements Comparator {

    final SmithingTableCraftingManager workSurface;

    public SmithingTableRecipeSorter(SmithingTableCraftingManager workSurfaceCraftingManager) {
        workSurface = workSurfaceCraftingManager;
    }

    /**
     * Equal func_77570_a values give 0. For example, with values 9 and 4 the recipe with 9 goes
     * first, because 4 < 9 returns -1.
     */
    public int compareRecipes(IRecipe irecipe1, IRecipe irecipe2) {
        return irecipe1 instanceof SmithingTableShapelessRecipes && irecipe2 instanceof SmithingTableShapedRecipes ? 1 : (
                irecipe2 instanceof SmithingTableShapelessRecipes && irecipe1 instanceof SmithingTableShapedRecipes ? -1 : (
                        irecipe2.func_77570_a() < irecipe1.func_77570_a() ? -1 : (irecipe2.func_77570_a() > irecipe1.func_77570_a() ? 1 : 0)));

    }

    public int compare(Object o1, Object o2) {
        return compareRecipes((IRecipe) o1, (IRecipe) o2);
    }
}
