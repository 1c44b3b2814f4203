/*
 * Registers the horror recipes through GameRegistry; mainRegistry adds the crafting recipes, then
 * runs the smelting pass, which adds nothing. Every recipe is shaped. Ingredients and outputs are
 * read from RegisterItems, RegisterItemsHorror, RegisterBlocks, RegisterBlocksHorror,
 * LegacyRegistry and the vanilla Items and Blocks at the moment addCraftingRecipes runs, so the
 * recipes use whatever those fields hold then.
 */
package com.ralnonia.horror.management;

import com.ralnonia.horror.blocks.RegisterBlocksHorror;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyRegistry;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class HorrorRecipeManager
{
	public static void mainRegistry()
    {
        HorrorRecipeManager.addCraftingRecipes();
        HorrorRecipeManager.addSmeltingRecipes();
    }
	
	/**
	 * Each recipe gives its pattern rows, then symbol and ingredient pairs. A space in a row is an
	 * empty slot, and an ItemStack ingredient carries the metadata given as its third argument.
	 */
	public static void addCraftingRecipes()
	{
		// RING OF EMODIMENT
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsHorror.ringOfEmodiment, 1, 0),
		new Object[]{"MGM", "M M", "MMM", 'G', RegisterItems.soulGem, 'M', new ItemStack(Items.field_151130_bT)});
		
		// Altar
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksHorror.altar, 1, 0), 
		new Object[]{"TBT", "TST", "SSS", 'T', Blocks.field_150478_aa, 'B', new ItemStack(RegisterItems.bloodBottle, 1, 0), 'S', RegisterBlocks.andesiteSmooth});
		
		// Vampire Cure
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsHorror.vampireCure, 1, 0), 
		new Object[]{" T ", " B ", "LRL", 'L', RegisterItems.bloodBottle, 'B', Items.field_151069_bo, 'R', new ItemStack(Items.field_151068_bn, 1, 8193), 'T', RegisterItemsHorror.wolfTooth});
		
		// Necronomicon
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsHorror.necronomicon, 1, 0), 
		new Object[]{"PPP", "LBL", "PPP", 'L', RegisterItems.bloodBottle, 'B', Items.field_151134_bR, 'P', Items.field_151121_aF});
		
		// Halloween Mask
		GameRegistry.addShapedRecipe(new ItemStack(LegacyRegistry.halloweenMask.getHelmet(), 1, 0), 
		 new Object[]{"HHH", "WWW", "WWW", 'W', new ItemStack(Blocks.field_150406_ce, 1, 0), 'H', new ItemStack(RegisterItems.fabric, 1, 9)});

		// Hockey Mask
		GameRegistry.addShapedRecipe(new ItemStack(LegacyRegistry.hockeyMask.getHelmet(), 1, 0), 
		 new Object[]{"WBW", "EWE", "BWB", 'W', new ItemStack(Blocks.field_150406_ce, 1, 0), 'B', new ItemStack(Blocks.field_150406_ce, 1, 15), 'E', Blocks.field_150410_aZ});
		 
		// Freddy's Gloves
		GameRegistry.addShapedRecipe(new ItemStack(LegacyRegistry.freddysGlove.getChestplate(), 1, 0), 
		 new Object[]{"BBB", "L L", "LLL", 'L', Items.field_151116_aA, 'B', RegisterItems.ironBlade});
		 
		// Cannibal Mask
		GameRegistry.addShapedRecipe(new ItemStack(LegacyRegistry.cannibalMask.getHelmet(), 1, 0), 
		 new Object[]{"RLL", "RLR", "LLL", 'L', Items.field_151116_aA, 'R', Items.field_151078_bh});
		 
		// Childs Playtime Sneakers
		GameRegistry.addShapedRecipe(new ItemStack(LegacyRegistry.childSneakers.getBoots(), 1, 0), 
		 new Object[]{"W W", "R R", 'R', new ItemStack(RegisterItems.stainedLeather, 1, 1), 'W', new ItemStack(RegisterItems.stainedLeather, 1, 0)});
		 
		 // Coffins
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksHorror.coffin, 1, 0),
		 new Object[]{"WWW", "C C", "WWW", 'W', Blocks.field_150344_f, 'C', Blocks.field_150325_L});

		// Dye recipes use a one-column, two-row pattern: the dye with the given metadata sits
		// above a plain coffin and yields the coloured coffin. Because the shape is smaller than
		// the grid, it can be placed in any column.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksHorror.coffinBlack, 1, 0),
		 new Object[]{"D", "C", 'D', new ItemStack(Items.field_151100_aR, 1, 0), 'C', RegisterBlocksHorror.coffin});

		// Same shape as coffinBlack; only the dye metadata and the output block differ, as in the
		// three recipes below.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksHorror.coffinGray, 1, 0),
		 new Object[]{"D", "C", 'D', new ItemStack(Items.field_151100_aR, 1, 8), 'C', RegisterBlocksHorror.coffin});


		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksHorror.coffinRed, 1, 0),
		 new Object[]{"D", "C", 'D', new ItemStack(Items.field_151100_aR, 1, 1), 'C', RegisterBlocksHorror.coffin});

		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksHorror.coffinBlue, 1, 0),
		 new Object[]{"D", "C", 'D', new ItemStack(Items.field_151100_aR, 1, 4), 'C', RegisterBlocksHorror.coffin});

		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocksHorror.coffinPink, 1, 0),
		 new Object[]{"D", "C", 'D', new ItemStack(Items.field_151100_aR, 1, 9), 'C', RegisterBlocksHorror.coffin});

	}

	/**
	 * Adds no recipes; mainRegistry calls it after addCraftingRecipes.
	 */
	public static void addSmeltingRecipes()
	{
	}
}
