package com.ralnonia.legends.client.gui.microscope;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * A microscope recipe laid out as a pattern of width by height slots (null for an empty slot).
 * It matches the pattern, or its mirror image, at any place in the grid where it fits, with every
 * other slot empty. An input with damage 32767 takes any damage.
 */
public class MicroscopeShapedRecipes implements IRecipe
{
    private final int width;
    private final int height;
    private final ItemStack[] inputs;
    private final ItemStack output;

    public MicroscopeShapedRecipes(int width, int height, ItemStack[] inputs, ItemStack output)
    {
        this.width = width;
        this.height = height;
        this.inputs = inputs;
        this.output = output;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting grid, World world)
    {
        // The grid is at most 3 by 3; slots outside a smaller grid read as empty.
        for (int dx = 0; dx <= 3 - width; dx++)
            for (int dy = 0; dy <= 3 - height; dy++)
                if (matchesAt(grid, dx, dy, false) || matchesAt(grid, dx, dy, true)) return true;
        return false;
    }

    private boolean matchesAt(InventoryCrafting grid, int dx, int dy, boolean mirrored)
    {
        for (int x = 0; x < 3; x++)
            for (int y = 0; y < 3; y++)
            {
                int rx = x - dx, ry = y - dy;
                ItemStack wanted = rx >= 0 && ry >= 0 && rx < width && ry < height
                        ? inputs[(mirrored ? width - 1 - rx : rx) + ry * width] : null;
                ItemStack found = grid.func_70463_b(x, y);
                if (wanted == null ? found != null : found == null || found.func_77973_b() != wanted.func_77973_b()
                        || wanted.func_77960_j() != 32767 && wanted.func_77960_j() != found.func_77960_j())
                    return false;
            }
        return true;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting grid)
    {
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a()
    {
        return width * height;
    }

    @Override
    public ItemStack func_77571_b()
    {
        return output;
    }
}
