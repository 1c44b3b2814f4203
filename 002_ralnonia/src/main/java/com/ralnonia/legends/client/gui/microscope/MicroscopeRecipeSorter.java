/*
 * Orders microscope recipes so shaped ones come before shapeless ones, and otherwise puts recipes
 * with a larger func_77570_a value first.
 */
package com.ralnonia.legends.client.gui.microscope;

import java.util.Comparator;

import net.minecraft.item.crafting.IRecipe;

public class MicroscopeRecipeSorter
        implements Comparator
{
    final MicroscopeCraftingManager workSurface;

    public MicroscopeRecipeSorter(MicroscopeCraftingManager workSurfaceCraftingManager)
    {
        this.workSurface = workSurfaceCraftingManager;
    }

    public int compareRecipes(IRecipe irecipe1, IRecipe irecipe2)
    {
        // Values 9 and 4 as first and second give -1, so the 9 sorts first; a shapeless and shaped
        // pair skips this value test.
        return (irecipe1 instanceof MicroscopeShapelessRecipes) && (irecipe2 instanceof MicroscopeShapedRecipes) ? 1 : (irecipe2 instanceof MicroscopeShapelessRecipes) && ((irecipe1 instanceof MicroscopeShapedRecipes)) ? -1 : irecipe2.func_77570_a() < irecipe1.func_77570_a() ? -1 : irecipe2.func_77570_a() > irecipe1.func_77570_a() ? 1 : 0;
    }

    public int compare(Object o1, Object o2)
    {
        return compareRecipes((IRecipe)o1, (IRecipe)o2);
    }
}
