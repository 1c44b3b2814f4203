package com.ralnonia.legends.client.gui.smithingtable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * The smithing table's own recipe book, kept apart from the crafting table's. Recipes are added in
 * the crafting table's shaped form (pattern rows, then each character with its item) and kept in
 * the order SmithingTableRecipeSorter gives them: shaped before shapeless, larger before smaller.
 */
public class SmithingTableCraftingManager
{
    private static final SmithingTableCraftingManager instance = new SmithingTableCraftingManager();
    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    public static SmithingTableCraftingManager getInstance()
    {
        return instance;
    }

    /**
     * Rows of the pattern come first, then pairs of a character and an Item, Block or ItemStack; a
     * space, or a character with no pair, stands for an empty slot.
     */
    public SmithingTableShapedRecipes addRecipe(ItemStack output, Object... params)
    {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (i < params.length && params[i] instanceof String) rows.add((String) params[i++]);
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i + 1 < params.length; i += 2)
        {
            Object value = params[i + 1];
            ItemStack stack = value instanceof ItemStack ? ((ItemStack) value).func_77946_l()
                    : value instanceof Item ? new ItemStack((Item) value) : value instanceof Block ? new ItemStack((Block) value) : null;
            keys.put((Character) params[i], stack);
        }
        int width = 0;
        for (String row : rows) width = Math.max(width, row.length());
        ItemStack[] inputs = new ItemStack[width * rows.size()];
        for (int y = 0; y < rows.size(); y++)
            for (int x = 0; x < rows.get(y).length(); x++)
                inputs[x + y * width] = keys.get(rows.get(y).charAt(x));
        SmithingTableShapedRecipes recipe = this.newRecipe(width, rows.size(), inputs, output);
        recipes.add(recipe);
        Collections.sort(recipes, this.newSorter());
        return recipe;
    }

    protected SmithingTableShapedRecipes newRecipe(int width, int height, ItemStack[] inputs, ItemStack output)
    {
        return new SmithingTableShapedRecipes(width, height, inputs, output);
    }

    protected Comparator newSorter()
    {
        return new SmithingTableRecipeSorter(this);
    }

    /** What the grid makes with the first recipe it matches, or null. */
    public ItemStack findMatchingRecipe(InventoryCrafting grid, World world)
    {
        for (IRecipe recipe : recipes)
            if (recipe.func_77569_a(grid, world)) return recipe.func_77572_b(grid);
        return null;
    }
}
