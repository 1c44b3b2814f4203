/*
 * Adds the horror crafting recipes through GameRegistry: an altar block plus syringe, cure and
 * necronomicon items, each built from a three-row shaped pattern with character keys. mainRegistry
 * runs both recipe groups, and the smelting group adds nothing.
 */
package com.ralnonia.horror.management;

import com.ralnonia.horror.blocks.RegisterBlocksHorror;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.blocks.RegisterBlocks;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class HorrorRecipeManager {

    public static void mainRegistry() {
        addCraftingRecipes();
        addSmeltingRecipes();
    }

    /**
     * In each pattern a space is an empty grid cell, and every other letter must be mapped by a
     * following character-and-item pair.
     */
    public static void addCraftingRecipes() {
        //BLOCKS
        GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksHorror.altar, 1, 0), "TBT", "TST", "SSS", 'T', Blocks.field_150478_aa, 'B', new ItemStack(RegisterItemsHorror.bloodBottle, 1, 0), 'S', RegisterBlocks.andesiteSmooth);

        //ITEMS
        GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsHorror.syringe, 1, 0), "N  ", " G ", "  G", 'N', Items.field_151042_j, 'G', new ItemStack(Blocks.field_150359_w, 1, 0));
        // The potion key is an ItemStack so that only that exact damage value matches.
        GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsHorror.vampireCure, 1, 0), " T ", " B ", "LRL", 'L', RegisterItemsHorror.bloodBottle, 'B', Items.field_151069_bo, 'R', new ItemStack(Items.field_151068_bn, 1, 8193), 'T', RegisterItemsHorror.wolfTooth);
        GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsHorror.necronomicon, 1, 0), "PPP", "LBL", "PPP", 'L', RegisterItemsHorror.bloodBottle, 'B', Items.field_151134_bR, 'P', Items.field_151121_aF);

    }

    public static void addSmeltingRecipes() {

    }

}
