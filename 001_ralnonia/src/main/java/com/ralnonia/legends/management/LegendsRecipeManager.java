/*
 * Registers the mod's recipes at startup. mainRegistry runs three static passes in a fixed order:
 * shaped grid recipes through FML's GameRegistry, then furnace-style recipes through
 * RecipeHelper.addSmelting, then recipes for the mod's own smithing table through the
 * SmithingTableCraftingManager singleton. The class keeps no state. Every recipe is built from the
 * static fields of RegisterBlocks, RegisterItems, RegisterArmors, RegisterBlocksSuperHeroes and
 * LegacyRegistry, plus vanilla Blocks and Items. Each recipe captures whatever those fields hold
 * at call time, so they must be assigned before mainRegistry runs. A second GameRegistry pass
 * would append every crafting recipe again.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.armors.RegisterArmors;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.client.gui.smithingtable.SmithingTableCraftingManager;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Only static members. The three add methods are public and can be called alone, but mainRegistry
 * is the one entry point that runs all of them in order.
 */
public class LegendsRecipeManager {

	/**
	 * The passes share no data, so their order only decides the order in which each registry
	 * receives its entries. Many crafting recipes consume what the smelting pass produces, such as
	 * ingots, scrap and smoothStone, but recipes are only matched when a player crafts.
	 * Registering the crafting pass first therefore leaves those chains intact.
	 */
	public static void mainRegistry() {
		addCraftingRecipes();
		addSmeltingRecipes();
		addSmithingRecipes();
	}
	
	/**
	 * Each call passes an output ItemStack built as (item or block, count, metadata), then one to
	 * three row strings, then character and ingredient pairs. Each character in a row is one grid
	 * slot and a space leaves that slot empty. The number and length of the strings set the height
	 * and width, so a smaller pattern can sit anywhere in the 3x3 grid. An ingredient passed as a
	 * bare vanilla Block matches any of its metadata. A bare Item or an ItemStack matches only the
	 * metadata it carries. addRecipe and addShapedRecipe are used interchangeably and both
	 * register a shaped recipe.
	 */
	public static void addCraftingRecipes() {
		/*
		 * Fabric crafting recipes
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 0), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 0));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 1), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 14));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 2), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 1));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 3), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 4));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 4), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 13));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 5), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 8));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 6), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 11));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 7), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 10));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 8), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 6));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 9), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 12));
		// Fabric metadata 10 is the variant later used for the eye patch and the black cloak.
		// Metadata 5 and 1 feed the gray and red cloaks, so changing this table changes what those
		// recipes ask for.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fabric, 4, 10), "SWS", "WSW", "SWS", 'S', Items.field_151007_F, 'W', new ItemStack(Blocks.field_150325_L, 1, 15));
		
		/*
		 * Stained leather recipes
		 */
		GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 0), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 15));
		GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 1), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 1));
		GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 2), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 14));
		GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 3), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 11));
		GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 4), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 2));
		GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 5), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 7));
		// Output metadata 6 uses ingredient meta 4. The stained titanium table below uses the same
		// sequence with the meta 7 entry dropped, so the two tables agree only up to output 4.
		GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 6), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 4));
		GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 7), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 5));
		GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 8), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 9));
		GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 9), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 3));
		GameRegistry.addRecipe(new ItemStack(RegisterItems.stainedLeather, 1, 10), "W", "S", 'S', Items.field_151116_aA, 'W', new ItemStack(Items.field_151100_aR, 1, 0));
		
		/*
		 * Concrete powder crafting recipes.  Concrete powder is used
		 * to make concrete.
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 0), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 15));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 1), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 14));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 2), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 13));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 3), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 12));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 4), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 11));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 5), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 10));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 6), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 9));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 7), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 8));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 8), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 7));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 9), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 6));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 10), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 5));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 11), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 4));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 12), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 3));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 13), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 2));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 14), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 1));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concretePowder, 8, 15), "DSS", "SSG", "GGG", 'S', Blocks.field_150354_m, 'G', Blocks.field_150351_n, 'D', new ItemStack(Items.field_151100_aR, 1, 0));
		
		/*
		 * Concrete crafting recipes
		 */
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 0), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 0));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 1), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 1));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 2), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 2));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 3), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 3));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 4), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 4));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 5), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 5));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 6), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 6));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 7), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 7));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 8), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 8));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 9), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 9));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 10), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 10));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 11), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 11));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 12), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 12));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 13), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 13));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 14), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 14));
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.concrete, 1, 15), "CW", 'W', Items.field_151131_as, 'C', new ItemStack(RegisterBlocks.concretePowder, 1, 15));
		
		/*
		 * Concrete slab recipes
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 0), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 0));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 1), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 1));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 2), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 2));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 3), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 3));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 4), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 4));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 5), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 5));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 6), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 6));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab, 6, 7), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 7));
		// From concrete 8 onward the output switches to concreteSlab2 at metadata n − 8. For
		// example, concrete 12 gives concreteSlab2 metadata 4, and concrete 15 gives concreteSlab2
		// metadata 7.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 0), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 8));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 1), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 9));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 2), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 10));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 3), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 11));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 4), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 12));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 5), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 13));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 6), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 14));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteSlab2, 6, 7), "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 15));
		
		/*
		 * Concrete stair recipes
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsWhite, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 0));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsOrange, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 1));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsMagenta, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 2));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsLightBlue, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 3));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsYellow, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 4));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsLime, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 5));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsPink, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 6));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsGray, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 7));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsLightGray, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 8));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsCyan, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 9));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsPurple, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 10));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsBlue, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 11));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsBrown, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 12));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsGreen, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 13));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsRed, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 14));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.concreteStairsBlack, 4), "C  ", "CC ", "CCC", 'C', new ItemStack(RegisterBlocks.concrete, 1, 15));
		
		/*
		 * Fence recipes, one per plank type
		 */
		GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150422_aJ, 3, 0), "WSW", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, 0), 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.fenceSpruce, 3, 0), "WSW", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, 1), 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.fenceBirch, 3, 0), "WSW", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, 2), 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.fenceJungle, 3, 0), "WSW", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, 3), 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.fenceAcacia, 3, 0), "WSW", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, 4), 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.fenceDarkOak, 3, 0), "WSW", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, 5), 'S', Items.field_151055_y);
		
		/*
		 * Door recipes
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorOak, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150344_f, 1, 0));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorSpruce, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150344_f, 1, 1));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorBirch, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150344_f, 1, 2));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorJungle, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150344_f, 1, 3));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorAcacia, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150344_f, 1, 4));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorDarkOak, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150344_f, 1, 5));
		// This is the only door whose grid is not uniform. B takes the right slot of the middle
		// row and leaves five W slots. W is an ItemStack of Items.field_151042_j, so only its
		// metadata 0 matches.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorMetal, 1, 0), "WW", "WB", "WW", 'W', new ItemStack(Items.field_151042_j), 'B', Blocks.field_150430_aB);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorStone, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150348_b));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorCobblestone, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150347_e, 1));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorGlass, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150359_w, 1));
		// The ingredient is fixed at metadata 15, so the other metadata of Blocks.field_150399_cn
		// do not make this door.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorStainedGlass, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150399_cn, 1, 15));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.doorBookshelf, 1, 0), "WW", "WW", "WW", 'W', new ItemStack(Blocks.field_150342_X, 1));
		
		/*
		 * Pole recipes
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 0), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 0));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 1), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 1));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 2), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 2));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 3), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 3));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 4), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 4));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 5), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 5));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 6), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 6));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 7), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 7));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 8), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 8));
		// Pole metadata 9 is made from Blocks.field_150339_S rather than concrete. From here on,
		// concrete metadata n gives pole metadata n + 1; for example, concrete 12 gives pole 13.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 9), "C", "C", 'C', new ItemStack(Blocks.field_150339_S, 1));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 10), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 9));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 11), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 10));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 12), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 11));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 13), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 12));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 14), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 13));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.pole, 1, 15), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 14));
		
		// Pole outputs above already use metadata 0 to 15, so the last concrete variant, 15, goes
		// to the separate poleBlack block instead.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.poleBlack, 1, 0), "C", "C", 'C', new ItemStack(RegisterBlocks.concrete, 1, 15));
		
		/*
		 * General crafting recipes
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.granite, 1), "DQ", 'D', RegisterBlocks.diorite, 'Q', Items.field_151128_bU);
		// Four of a base block in a 2x2 square give four of its smooth or polished form. The same
		// one-for-one rule repeats for diorite, andesite, red sandstone, basalt and blackstone.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.graniteSmooth, 4), "GG", "GG", 'G', RegisterBlocks.granite);
		
		// Two C and two Q laid diagonally give two diorite. The shaped match also accepts the
		// mirror image, so either diagonal works.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.diorite, 2), "CQ", "QC", 'C', Blocks.field_150347_e, 'Q', Items.field_151128_bU);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.dioriteSmooth, 4), "DD", "DD", 'D', RegisterBlocks.diorite);
		
		// One diorite beside one Blocks.field_150347_e gives two andesite. Mirrored matching lets
		// the two swap sides.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.andesite, 2), "DC", 'C', Blocks.field_150347_e, 'D', RegisterBlocks.diorite);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.andesiteSmooth, 4), "AA", "AA", 'A', RegisterBlocks.andesite);
		
		// Shard count picks the output: four in a square give prismarine, nine give bricks, and
		// eight around a centred Items.field_151100_aR metadata 0 give the dark variant. Each
		// layout fills a different grid, so none of them overlap.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.prismarine, 1), "SS", "SS", 'S', RegisterItems.prismarineShard);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.prismarineBricks, 1), "SSS", "SSS", "SSS", 'S', RegisterItems.prismarineShard);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.prismarineDark, 1), "SSS", "SDS", "SSS", 'S', RegisterItems.prismarineShard, 'D', new ItemStack(Items.field_151100_aR, 1, 0));
		
		// Four shards at the corners and five crystals on the cross make one lantern. That lantern
		// is the base for the four coloured lanterns below.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.seaLantern, 1), "SCS", "CCC", "SCS", 'S', RegisterItems.prismarineShard, 'C', RegisterItems.prismarineCrystals);
		// One base lantern above one ingredient makes a coloured lantern. Only the
		// Items.field_151100_aR metadata changes: 1, 2, 4 and 14 for red, green, blue and orange.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redLantern, 1), "L", "D", 'L', RegisterBlocks.seaLantern, 'D', new ItemStack(Items.field_151100_aR, 1, 1));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.greenLantern, 1), "L", "D", 'L', RegisterBlocks.seaLantern, 'D', new ItemStack(Items.field_151100_aR, 1, 2));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blueLantern, 1), "L", "D", 'L', RegisterBlocks.seaLantern, 'D', new ItemStack(Items.field_151100_aR, 1, 4));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.orangeLantern, 1), "L", "D", 'L', RegisterBlocks.seaLantern, 'D', new ItemStack(Items.field_151100_aR, 1, 14));
		
		// Magma needs four Items.field_151064_bs in a square. The wart block needs a full grid of
		// nine Items.field_151075_bm.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.magma, 1), "CC", "CC", 'C', Items.field_151064_bs);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.wartBlock, 1), "WWW", "WWW", "WWW", 'W', Items.field_151075_bm);
		// Two of each ingredient on opposite diagonals. Mirroring lets the diagonals swap.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redNetherBrick, 1), "WB", "BW", 'W', Items.field_151075_bm, 'B', Items.field_151130_bT);
		
		// Nine ingots make one block, and one block placed alone gives nine back, so converting
		// neither gains nor loses material. The same pair repeats for red iron, red diamond,
		// lightning, bronze, titanium and netherite.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackIronBlock, 1), "BBB", "BBB", "BBB", 'B', RegisterItems.blackIronIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronIngot, 9), "B", 'B', RegisterBlocks.blackIronBlock);
		
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redIronBlock, 1), "BBB", "BBB", "BBB", 'B', RegisterItems.redIronIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.redIronIngot, 9), "B", 'B', RegisterBlocks.redIronBlock);
		
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redDiamondBlock, 1), "III", "III", "III", 'I', RegisterItems.redDiamond);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.redDiamond, 9), "B", 'B', RegisterBlocks.redDiamondBlock);
		
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.lightningBlock, 1), "BBB", "BBB", "BBB", 'B', RegisterItems.lightningIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.lightningIngot, 9), "B", 'B', RegisterBlocks.lightningBlock);
		// One lightning block above one ingredient recolours it: Items.field_151100_aR metadata 4
		// gives the blue block and metadata 1 gives the red one.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.lightningBlockBlue, 1), "B", "D", 'B', RegisterBlocks.lightningBlock, 'D', new ItemStack(Items.field_151100_aR, 1, 4));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.lightningBlockRed, 1), "B", "D", 'B', RegisterBlocks.lightningBlock, 'D', new ItemStack(Items.field_151100_aR, 1, 1));
		
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.bronzeBlock, 1), "BBB", "BBB", "BBB", 'B', RegisterItems.bronzeIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.bronzeIngot, 9), "B", 'B', RegisterBlocks.bronzeBlock);
		
		// Two black iron ingots sandwich one Blocks.field_150320_F in a one-wide column.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.batPole, 1), "B", "S", "B", 'B', RegisterItems.blackIronIngot, 'S', Blocks.field_150320_F);
		
		// One Items.field_151042_j above one silicon gives one stainless steel ingot. Silicon
		// comes from smelting, which yields three per ore.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainlesssteelIngot, 1), "I", "S", 'S', RegisterItems.silicon, 'I', Items.field_151042_j);
		
		// Output metadata 0 to 9 take Items.field_151100_aR metadata 15, 1, 14, 11, 2, 4, 5, 9, 3
		// and 0. This is the leather table without its meta 7 entry, so titanium output 5 needs
		// meta 4 while leather output 5 needs meta 7. Output 0 is the variant the teleporter
		// needs.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 0), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 15));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 1), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 1));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 2), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 14));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 3), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 11));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 4), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 2));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 5), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 4));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 6), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 5));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 7), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 9));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 8), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 3));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stainedTitanium, 1, 9), "W", "S", 'S', RegisterItems.titaniumIngot, 'W', new ItemStack(Items.field_151100_aR, 1, 0));
		
		// Four Items.field_151042_j form a diamond with an empty centre and corners, giving one
		// chain. Chain is the only ingredient of the chainmail armor recipes near the end of this
		// method.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.chain, 1), " I ", "I I", " I ", 'I', Items.field_151042_j);
		// Seven Items.field_151043_k surround one ruby on the top edge, leaving the centre slot
		// empty.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.ring, 1), "IGI", "I I", "III", 'I', Items.field_151043_k, 'G', RegisterItems.ruby);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.straw, 1), "W", "W", "W", 'W', Items.field_151015_O);
		// Copper above zinc gives two brass, which the lock recipe needs. Copper above tin gives
		// one bronze, a second route to bronze besides unpacking a bronze block.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.brassIngot, 2), "C", "Z", 'C', RegisterItems.copperIngot, 'Z', RegisterItems.zincIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.bronzeIngot, 1), "C", "T", 'C', RegisterItems.copperIngot, 'T', RegisterItems.tinIngot);
		
		// The sand ingredient is pinned to metadata 1, so a square of its metadata-0 form does not
		// match.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redSandstone, 1), "BB", "BB", 'B', new ItemStack(Blocks.field_150354_m, 1, 1));
		// Carved red sandstone needs two slabs of metadata 0 stacked. Those slabs come from the
		// row-of-three recipe two lines down, which gives six slabs from three blocks.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redSandstoneCarved, 1), "B", "B", 'B', new ItemStack(RegisterBlocks.redSandstoneSlab, 1, 0));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redSandstoneSmooth, 4), "BB", "BB", 'B', RegisterBlocks.redSandstone);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redSandstoneSlab, 6, 0), "BBB", 'B', RegisterBlocks.redSandstone);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redSandstoneStairs, 4), "B  ", "BB ", "BBB", 'B', RegisterBlocks.redSandstone);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.redSandstoneSmoothStairs, 4), "B  ", "BB ", "BBB", 'B', RegisterBlocks.redSandstoneSmooth);
		
		// Four soulSoil at the corners and four Items.field_151075_bm on the edges surround one
		// Items.field_151156_bN.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.soulCatcher, 1), "SWS", "WNW", "SWS", 'S', RegisterBlocks.soulSoil, 'N', Items.field_151156_bN, 'W', Items.field_151075_bm);
	
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.titaniumBlock, 1), "BBB", "BBB", "BBB", 'B', RegisterItems.titaniumIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.titaniumIngot, 9), "B", 'B', RegisterBlocks.titaniumBlock);
		
		// Nine Items.field_151100_aR metadata 15 make a bone block. The reverse recipe gives nine
		// of the same item with the same metadata 15, so a round trip returns exactly what went
		// in.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.boneBlock, 1), "BBB", "BBB", "BBB", 'B', new ItemStack(Items.field_151100_aR, 1, 15));
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151100_aR, 9, 15), "B", 'B', RegisterBlocks.boneBlock);
		
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.basaltPolished, 4), "BB", "BB", 'B', RegisterBlocks.basalt);
		
		// Four netherite scrap and four Items.field_151043_k fill eight slots. The bottom-right
		// slot must stay empty. Scrap comes from smelting ancientDebris, and nine ingots pack into
		// a netherite block below.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.netheriteIngot, 1), "NNN", "NGG", "GG ", 'N', RegisterItems.netheriteScrap, 'G', Items.field_151043_k);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.netheriteBlock, 1), "NNN", "NNN", "NNN", 'N', RegisterItems.netheriteIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.netheriteIngot, 9), "N", 'N', RegisterBlocks.netheriteBlock);
		
		// Items.field_151044_h as an ItemStack matches only the metadata it carries. Its metadata
		// 0 and 1 therefore each need their own recipe, and both give four soul torches.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.soulTorch, 4), "C", "S", "B", 'C', new ItemStack(Items.field_151044_h, 1, 0), 'S', Items.field_151055_y, 'B', RegisterBlocks.soulSoil);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.soulTorch, 4), "C", "S", "B", 'C', new ItemStack(Items.field_151044_h, 1, 1), 'S', Items.field_151055_y, 'B', RegisterBlocks.soulSoil);

		// Raw blackstone gives six slabs from a row of three, four stairs from six, and six walls
		// from two full rows.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackstoneSlab, 6, 0), "BBB", 'B', RegisterBlocks.blackstone);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackstoneStairs, 4), "B  ", "BB ", "BBB", 'B', RegisterBlocks.blackstone);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackstoneWall, 6), "BBB", "BBB", 'B', RegisterBlocks.blackstone);
		
		// Polished blackstone, made four from four, feeds its own slab, stairs and wall. Two
		// polished slabs stacked give one chiseled block.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackstonePolished, 4), "BB", "BB", 'B', RegisterBlocks.blackstone);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackstonePolishedSlab, 6, 0), "BBB", 'B', RegisterBlocks.blackstonePolished);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackstoneChiseled, 1), "B", "B", 'B', RegisterBlocks.blackstonePolishedSlab);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackstonePolishedStairs, 4), "B  ", "BB ", "BBB", 'B', RegisterBlocks.blackstonePolished);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackstonePolishedWall, 6), "BBB", "BBB", 'B', RegisterBlocks.blackstonePolished);
		
		// Polished blackstone alone decides the output by layout, because a shaped match checks
		// the whole grid: a 2x2 square gives four bricks, a single block gives a button, and two
		// side by side give a plate. The bricks can then be smelted into the cracked form.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackstonePolishedBricks, 4), "BB", "BB", 'B', RegisterBlocks.blackstonePolished);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackstonePolishedButton, 1), "B", 'B', RegisterBlocks.blackstonePolished);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blackstonePolishedPlate, 1), "BB", 'B', RegisterBlocks.blackstonePolished);

		// Bare Blocks.field_150371_ca matches any metadata in the 2x2 square. The chiseled nether
		// bricks below instead require Blocks.field_150333_U at exactly metadata 6.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.quartzBricks, 4), "BB", "BB", 'B', Blocks.field_150371_ca);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.netherBricksChiseled, 1), "B", "B", 'B', new ItemStack(Blocks.field_150333_U, 1, 6));
		
		/*
		 * SAU crafting recipe
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.SAU_OFF, 1), " M ", "BCB", "BRB", 'B', RegisterBlocks.blackIronBlock, 'M', RegisterBlocks.monitor, 'C', Blocks.field_150462_ai, 'R', RegisterItems.techHigh);
		
		/*
		 * Scanner recipe
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.scanner, 1), "BPB", "TRT", "BBB", 'B', RegisterItems.blackIronIngot, 'P', RegisterItems.glassPanel, 'T', RegisterItems.techHigh, 'R', Blocks.field_150430_aB);
		
		/*
		 * Teleporter recipe
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.teleporter, 1), "BPB", "TRT", "BBB", 'B', new ItemStack(RegisterItems.stainedTitanium, 1, 0), 'P', RegisterItems.glassPanel, 'T', RegisterItems.techHigh, 'R', Blocks.field_150484_ah);
		
		/*
		 * General Items and Tools
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.lock, 1), "III", "BGB", "BBB", 'I', Items.field_151042_j, 'B', RegisterItems.brassIngot, 'G', Items.field_151074_bl);
		// An iron plate takes four Items.field_151042_j in a square. Every other plate takes six
		// of its ingot in two rows, so each metal uses a differently sized grid.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.ironPlate, 1), "BB", "BB", 'B', Items.field_151042_j);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronPlate, 1), "BBB", "BBB", 'B', RegisterItems.blackIronIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.redIronPlate, 1), "BBB", "BBB", 'B', RegisterItems.redIronIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.goldPlate, 1), "BBB", "BBB", 'B', Items.field_151043_k);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.titaniumPlate, 1), "BBB", "BBB", 'B', RegisterItems.titaniumIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.platinumPlate, 1), "BBB", "BBB", 'B', RegisterItems.platinumIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.aluminiumPlate, 1), "BBB", "BBB", 'B', RegisterItems.aluminiumIngot);
		// Five Items.field_151137_ax and four Items.field_151042_j in a checker give one tech.
		// tech is then consumed four at a time, with four titanium ingots and one
		// Items.field_151107_aW, to make four techHigh.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.tech, 1), "RIR", "IRI", "RIR", 'R', Items.field_151137_ax, 'I', Items.field_151042_j);
		// techHigh is reused by the SAU, scanner, teleporter, nanobot, generator and SRU recipes,
		// so changing its count changes the real cost of all of them.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.techHigh, 4), "TPT", "PRP", "TPT", 'T', RegisterItems.titaniumIngot, 'P', RegisterItems.tech, 'R', Items.field_151107_aW);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.nanobot, 1), "ETE", "TTT", "TET", 'T', RegisterItems.titaniumPlate, 'E', RegisterItems.techHigh);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.backLight, 1), "GGG", "GLG", " T ", 'T', RegisterItems.tungstenIngot, 'L', RegisterItems.lightningIngot, 'G', Blocks.field_150410_aZ);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.colorFilter, 1), "PPP", "RGB", "PPP", 'R', new ItemStack(Items.field_151100_aR, 1, 1), 'G', new ItemStack(Items.field_151100_aR, 1, 2), 'B', new ItemStack(Items.field_151100_aR, 1, 4), 'P', Blocks.field_150410_aZ);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.hGlass, 1), "GGG", "ggg", "GGG", 'G', Blocks.field_150410_aZ);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.vGlass, 1), "G G", "G G", "G G", 'G', Blocks.field_150410_aZ);
		// The glass panel needs vGlass, hGlass and colorFilter from the lines above, all framed by
		// black iron ingots. The monitor recipe next needs the panel plus back lights.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.glassPanel, 1), "BVB", "BCB", "BHB", 'B', RegisterItems.blackIronIngot, 'V', RegisterItems.vGlass, 'H', RegisterItems.hGlass, 'C', RegisterItems.colorFilter);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.monitor, 1), "BBB", "EGE", "LLL", 'B', RegisterItems.blackIronIngot, 'G', RegisterItems.glassPanel, 'L', RegisterItems.backLight, 'E', RegisterItems.tech);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.rope, 1), "S", "S", "S", 'S', Items.field_151007_F);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.grapple, 1), "III", " I ", 'I', Items.field_151042_j);
		// addRecipe builds the same kind of shaped recipe as the calls around it. The two P slots
		// sit at the bottom corners with an empty slot between them.
		GameRegistry.addRecipe(new ItemStack(RegisterItems.rocket, 1), " T ", "RGR", "P P", 'P', RegisterItems.ironPlate, 'R', Items.field_151137_ax, 'G', Blocks.field_150331_J, 'T', Blocks.field_150335_W);
		// The microscope parts are built here and all come together in the microscope recipe
		// further down. eyeLens feeds microTube, and blackIronBlock and Blocks.field_150339_S
		// supply the illuminator and base.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.eyeLens, 1), "G G", "GGG", "BBB", 'G', Blocks.field_150410_aZ, 'B', RegisterItems.blackIronIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.microTube, 1), "E", "B", "B", 'B', RegisterItems.blackIronIngot, 'E', RegisterItems.eyeLens);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.microStage, 1), "BBB", "CBC", "BBB", 'B', RegisterItems.blackIronIngot, 'C', Items.field_151042_j);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.microArm, 1), "BBB", " BB", "BBB", 'B', Blocks.field_150339_S);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.microIlluminator, 1), "BBB", "BHB", "BLB", 'B', RegisterBlocks.blackIronBlock, 'H', RegisterItems.tech, 'L', RegisterItems.backLight);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.microBase, 1), "QQQ", "BBB", 'Q', Blocks.field_150339_S, 'B', RegisterBlocks.blackIronBlock);
		GameRegistry.addRecipe(new ItemStack(RegisterItems.eyePatch, 1), "B  ", " B ", "  B", 'B', new ItemStack(RegisterItems.fabric, 1, 10));
		// Three of Blocks.field_150406_ce metadata 12 above six of its metadata 0 give
		// Items.field_151144_bL at metadata 3. That exact metadata-3 stack is what the dummy and
		// armorSteve recipes require.
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151144_bL, 1, 3), "BBB", "WWW", "WWW", 'B', new ItemStack(Blocks.field_150406_ce, 1, 12), 'W', new ItemStack(Blocks.field_150406_ce, 1, 0));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.wallet, 1), "LLL", "LLL", 'L', new ItemStack(RegisterItems.stainedLeather, 1, 10));
		// Nine Blocks.field_150432_aD make one Blocks.field_150403_cj. The next line makes
		// Blocks.field_150432_aD from eight Items.field_151126_ay around one
		// Items.field_151131_as, so the second block chains into the first.
		GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150403_cj, 1), "III", "III", "III", 'I', Blocks.field_150432_aD);
		GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150432_aD, 1), "SSS", "SWS", "SSS", 'S', Items.field_151126_ay, 'W', Items.field_151131_as);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.elementalShard, 1), "SPS", "PLP", "RPR", 'L', RegisterItems.lightningIngot, 'P', RegisterItems.prismarineShard, 'S', RegisterItems.sapphire, 'R', RegisterItems.ruby);
		// Blocks.field_150397_co is pinned to metadata 15, so other metadata of that block do not
		// match.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.shades, 1), "GBG", 'G', new ItemStack(Blocks.field_150397_co, 1, 15), 'B', RegisterItems.blackIronIngot);	
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.crystalGlassPrism, 1), " G ", "GCG", "GCG", 'G', new ItemStack(Blocks.field_150410_aZ, 1), 'C', RegisterItems.prismarineCrystals);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.soulGem, 1), "GCG", "GSG", "GCG", 'G', new ItemStack(Blocks.field_150359_w), 'C', RegisterItems.prismarineCrystals, 'S', RegisterItems.soul);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.ironBlade, 1), "I", "I", 'I', new ItemStack(Items.field_151042_j));
		
		// One Items.field_151042_j and two Blocks.field_150359_w metadata 0 run diagonally.
		// Mirrored matching lets the diagonal run either way.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.syringe, 1, 0), "N  ", " G ", "  G", 'N', Items.field_151042_j, 'G', new ItemStack(Blocks.field_150359_w, 1, 0));
		// One Blocks.field_150410_aZ gives four vials. Unlike most uses of that block here, it is
		// given as an ItemStack, so only metadata 0 matches.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.vial, 4, 0), "G", 'G', new ItemStack(Blocks.field_150410_aZ, 1, 0));
		// The blood vial sits above the gamma block from the superheroes registry. The resulting
		// radioactive vial then goes under a syringe on the next line, so both steps must be
		// crafted in order.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.radioactiveVial, 1, 0), "V", "G", 'V', new ItemStack(RegisterItems.bloodVial, 1, 0), 'G', new ItemStack(RegisterBlocksSuperHeroes.gamma, 1, 0));
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.radioactiveSyringe, 1, 0), "S", "V", 'V', new ItemStack(RegisterItems.radioactiveVial, 1, 0), 'S', new ItemStack(RegisterItems.syringe, 1, 0));
	
		/*
		 * Smithing table crafting recipe
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.smithingTable, 1), "II", "BB", "BB", 'I', Items.field_151042_j, 'B', Blocks.field_150344_f);
		
		/*
		 * Blackstone tool and block crafting recipes
		 */
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151050_s, 1), "BBB", " S ", " S ", 'B', RegisterBlocks.blackstone, 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151049_t, 1), "BB ", "BS ", " S ", 'B', RegisterBlocks.blackstone, 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151051_r, 1), "B", "S", "S", 'B', RegisterBlocks.blackstone, 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151018_J, 1), "BB ", " S ", " S ", 'B', RegisterBlocks.blackstone, 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151052_q, 1), "B", "B", "S", 'B', RegisterBlocks.blackstone, 'S', Items.field_151055_y);
		// Eight blackstone in a ring with an empty centre.
		GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150460_al, 1), "BBB", "B B", "BBB", 'B', RegisterBlocks.blackstone);
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151067_bt, 1), " R ", "BBB", 'B', RegisterBlocks.blackstone, 'R', Items.field_151072_bj);
		
		// The three smoker recipes differ only in the block placed as B. A single character can
		// name only one ingredient, so all four B slots must hold the same block kind, and a mixed
		// ring matches none of the three.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.smoker, 1), " B ", "BFB", " B ", 'F', Blocks.field_150460_al, 'B', Blocks.field_150344_f);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.smoker, 1), " B ", "BFB", " B ", 'F', Blocks.field_150460_al, 'B', Blocks.field_150364_r);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.smoker, 1), " B ", "BFB", " B ", 'F', Blocks.field_150460_al, 'B', Blocks.field_150363_s);
		// The blast furnace needs three smoothStone, which only the smelting pass in this class
		// produces, from Blocks.field_150348_b.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.blastFurnace, 1), "III", "IFI", "SSS", 'F', Blocks.field_150460_al, 'I', Items.field_151042_j, 'S', RegisterBlocks.smoothStone);
		
		// Two coffee recipes, identical except for the middle ingredient, which is
		// Items.field_151131_as in one and Items.field_151117_aB in the other.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.coffee, 1), "C", "W", "B", 'C', RegisterItems.coffeeBeans, 'W', Items.field_151131_as, 'B', Items.field_151133_ar);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.coffee, 1), "C", "W", "B", 'C', RegisterItems.coffeeBeans, 'W', Items.field_151117_aB, 'B', Items.field_151133_ar);
		
		// A single Items.field_151042_j in any slot gives four bullets. A single stick gives two
		// stakes two lines down.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.bullet, 4), "B", 'B', Items.field_151042_j);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.sacrificialDagger, 1), " I ", " S ", 'S', Items.field_151055_y, 'I', Items.field_151042_j);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.stake, 2), "S", 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.silverSword, 1), "I", "I", "S", 'S', Items.field_151055_y, 'I', RegisterItems.silverIngot);
		
		/*
		 * Armor crafting recipes
		 */
		GameRegistry.addShapedRecipe(new ItemStack(LegacyRegistry.huntersHat.getHelmet(), 1, 0), " L ", "LLL", 'L', new ItemStack(RegisterItems.stainedLeather, 1, 9));
		
		// Eight fabric in a helmet-like shape with an open top corner make a cloak. The fabric
		// metadata picks the cloak: 10 for black, 5 for gray and 1 for red.
		GameRegistry.addShapedRecipe(new ItemStack(LegacyRegistry.cloakBlack.getHelmet(), 1, 0), " C ", "CCC", "CCC", 'C', new ItemStack(RegisterItems.fabric, 1, 10));
		GameRegistry.addShapedRecipe(new ItemStack(LegacyRegistry.cloakGray.getHelmet(), 1, 0), " C ", "CCC", "CCC", 'C', new ItemStack(RegisterItems.fabric, 1, 5));
		GameRegistry.addShapedRecipe(new ItemStack(LegacyRegistry.cloakRed.getHelmet(), 1, 0), " C ", "CCC", "CCC", 'C', new ItemStack(RegisterItems.fabric, 1, 1));
		
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.icePick, 1), "II ", " S ", " S ", 'I', RegisterItems.blackIronIngot, 'S', RegisterItems.redIronIngot);
		
		/*
		 * Legacy block crafting recipes
		 */
		GameRegistry.addRecipe(new ItemStack(RegisterItems.dummy, 1), " B ", " I ", "SSS", 'B', new ItemStack(Items.field_151144_bL, 1, 3), 'S', new ItemStack(RegisterBlocks.blackIronBlock), 'I', new ItemStack(RegisterItems.blackIronIngot));
		// Blocks.field_150333_U is wrapped in an ItemStack here, so only its metadata 0 matches.
		// armorSteve, two lines down, uses the same layout and differs only in the top centre
		// slot.
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.armorStand, 1), " I ", " I ", "SSS", 'S', new ItemStack(Blocks.field_150333_U), 'I', new ItemStack(Items.field_151042_j));
	
		// Six Blocks.field_150410_aZ above three black iron ingots. The glass is given as an
		// ItemStack, so only metadata 0 counts.
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.armorCase, 1), "GGG", "GGG", "BBB", 'B', new ItemStack(RegisterItems.blackIronIngot), 'G', new ItemStack(Blocks.field_150410_aZ));
	
		GameRegistry.addRecipe(new ItemStack(RegisterBlocks.armorSteve, 1), " B ", " I ", "SSS", 'B', new ItemStack(Items.field_151144_bL, 1, 3), 'S', new ItemStack(Blocks.field_150333_U), 'I', new ItemStack(Items.field_151042_j));
		
		/*
		 * Tech crafting recipes
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.cable, 2), "SSS", "CRC", "SSS", 'S', RegisterItems.silicon, 'C', RegisterItems.copperIngot, 'R', Items.field_151137_ax);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.diodeBoxUnpowered, 1), "AAA", "TRT", "AAA", 'A', RegisterItems.aluminiumIngot, 'T', RegisterItems.tech, 'R', Items.field_151107_aW);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.fan, 1), "IAI", "IIA", "IAI", 'A', RegisterItems.aluminiumIngot, 'I', Items.field_151042_j);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.tempRegulator, 1), "AAA", "TFT", "AIA", 'A', RegisterItems.aluminiumIngot, 'T', RegisterItems.tech, 'F', RegisterItems.fan, 'I', Blocks.field_150403_cj);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.engine, 1), "BIB", "TFT", "IAI", 'I', Items.field_151042_j, 'T', RegisterItems.tech, 'F', RegisterItems.fan, 'B', RegisterItems.blackIronIngot, 'A', RegisterItems.aluminiumPlate);
		// The generator adds four aluminium plates and two techHigh around the regulator, the
		// engine and the cable.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.generatorOff, 1), "AFA", "TET", "ACA", 'A', RegisterItems.aluminiumPlate, 'F', RegisterItems.tempRegulator, 'T', RegisterItems.techHigh, 'E', RegisterItems.engine, 'C', RegisterBlocks.cable);
		
		/*
		 * Lab equipment crafting recipes
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.microscope, 1), "T T", " SA", "KIB", 'T', RegisterItems.microTube, 'S', RegisterItems.microStage, 'A', RegisterItems.microArm, 'B', RegisterItems.microBase, 'I', RegisterItems.microIlluminator, 'K', Blocks.field_150339_S);
		// Two Blocks.field_150475_bE, a tin ingot, two techHigh, Blocks.field_150467_bQ, two
		// Blocks.field_150339_S and a platinum plate, with every slot filled.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.SRU_OFF, 1), "GTG", "EAE", "IPI", 'I', Blocks.field_150339_S, 'P', RegisterItems.platinumPlate, 'E', RegisterItems.techHigh, 'A', Blocks.field_150467_bQ, 'T', RegisterItems.tinIngot, 'G', Blocks.field_150475_bE);
		
		/*
		 * Legacy crafting bench
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterBlocks.legacyBench, 1), "  I", "TCI", "SWS", 'W', Blocks.field_150344_f, 'C', Blocks.field_150462_ai, 'T', RegisterItems.titaniumPlate, 'S', Blocks.field_150486_ae, 'I', RegisterItems.titaniumIngot);
		
		/*
		 * Chainmail armor set crafting recipes
		 */
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151020_U, 1), "BBB", "B B", 'B', RegisterItems.chain);
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151023_V, 1), "B B", "BBB", "BBB", 'B', RegisterItems.chain);
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151022_W, 1), "BBB", "B B", "B B", 'B', RegisterItems.chain);
		GameRegistry.addShapedRecipe(new ItemStack(Items.field_151029_X, 1), "B B", "B B", 'B', RegisterItems.chain);
		
		/*
		 * Emerald armor set crafting recipes
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.helmetEmerald, 1), "BBB", "B B", 'B', Items.field_151166_bC);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.chestEmerald, 1), "B B", "BBB", "BBB", 'B', Items.field_151166_bC);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.legsEmerald, 1), "BBB", "B B", "B B", 'B', Items.field_151166_bC);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.bootsEmerald, 1), "B B", "B B", 'B', Items.field_151166_bC);
		
		// The same shapes again for black iron armor. The tools that follow reuse the blackstone
		// tool shapes with black iron ingots.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.helmetBlackIron, 1), "BBB", "B B", 'B', RegisterItems.blackIronIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.chestBlackIron, 1), "B B", "BBB", "BBB", 'B', RegisterItems.blackIronIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.legsBlackIron, 1), "BBB", "B B", "B B", 'B', RegisterItems.blackIronIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.bootsBlackIron, 1), "B B", "B B", 'B', RegisterItems.blackIronIngot);
		
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronPick, 1), "BBB", " S ", " S ", 'B', RegisterItems.blackIronIngot, 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronAxe, 1), "BB ", "BS ", " S ", 'B', RegisterItems.blackIronIngot, 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronSpade, 1), "B", "S", "S", 'B', RegisterItems.blackIronIngot, 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronHoe, 1), "BB ", " S ", " S ", 'B', RegisterItems.blackIronIngot, 'S', Items.field_151055_y);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItems.blackIronSword, 1), "B", "B", "S", 'B', RegisterItems.blackIronIngot, 'S', Items.field_151055_y);

		/*
		 * Titanium armor set
		 */
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.helmetTitanium, 1), "BBB", "B B", 'B', RegisterItems.titaniumIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.chestTitanium, 1), "B B", "BBB", "BBB", 'B', RegisterItems.titaniumIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.legsTitanium, 1), "BBB", "B B", "B B", 'B', RegisterItems.titaniumIngot);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.bootsTitanium, 1), "B B", "B B", 'B', RegisterItems.titaniumIngot);
		
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.helmetRedDiamond, 1), "BBB", "B B", 'B', RegisterItems.redDiamond);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.chestRedDiamond, 1), "B B", "BBB", "BBB", 'B', RegisterItems.redDiamond);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.legsRedDiamond, 1), "BBB", "B B", "B B", 'B', RegisterItems.redDiamond);
		GameRegistry.addShapedRecipe(new ItemStack(RegisterArmors.bootsRedDiamond, 1), "B B", "B B", 'B', RegisterItems.redDiamond);
	}
	
	/**
	 * Each call passes RecipeHelper an input block, an output stack whose count is the yield of
	 * one smelt, and a float. The float is 0.7 for most ores here, 0.5 for copper and silicon, 1
	 * for ruby, sapphire, red diamond, lightning and nether gold ore, 2 for ancientDebris, and 0.1
	 * for the three block-to-block conversions.
	 */
	public static void addSmeltingRecipes() {
		RecipeHelper.addSmelting(RegisterBlocks.blackIronOre, new ItemStack(RegisterItems.blackIronIngot, 1), 0.7f);
		RecipeHelper.addSmelting(RegisterBlocks.redIronOre, new ItemStack(RegisterItems.redIronIngot, 1), 0.7f);
		RecipeHelper.addSmelting(RegisterBlocks.titaniumOre, new ItemStack(RegisterItems.titaniumIngot, 1), 0.7f);
		RecipeHelper.addSmelting(RegisterBlocks.platinumOre, new ItemStack(RegisterItems.platinumIngot, 1), 0.7f);
		RecipeHelper.addSmelting(RegisterBlocks.bauxiteOre, new ItemStack(RegisterItems.aluminiumIngot, 1), 0.7f);
		RecipeHelper.addSmelting(RegisterBlocks.copperOre, new ItemStack(RegisterItems.copperIngot, 1), 0.5f);
		RecipeHelper.addSmelting(RegisterBlocks.sphaleriteOre, new ItemStack(RegisterItems.zincIngot, 1), 0.7f);
		RecipeHelper.addSmelting(RegisterBlocks.cassiteriteOre, new ItemStack(RegisterItems.tinIngot, 1), 0.7f);
		RecipeHelper.addSmelting(RegisterBlocks.tungstenOre, new ItemStack(RegisterItems.tungstenIngot, 1), 0.7f);
		RecipeHelper.addSmelting(RegisterBlocks.magnesiteOre, new ItemStack(RegisterItems.magnesiumIngot, 1), 0.7f);
		// Silicon yields three per ore. The stainless steel recipe needs one silicon and the cable
		// recipe needs six.
		RecipeHelper.addSmelting(RegisterBlocks.siliconOre, new ItemStack(RegisterItems.silicon, 3), 0.5f);
		
		RecipeHelper.addSmelting(RegisterBlocks.rubyOre, new ItemStack(RegisterItems.ruby, 1), 1f);
		RecipeHelper.addSmelting(RegisterBlocks.sapphireOre, new ItemStack(RegisterItems.sapphire, 1), 1f);
		RecipeHelper.addSmelting(RegisterBlocks.redDiamondOre, new ItemStack(RegisterItems.redDiamond, 1), 1f);
		// One lightning ore gives nine lightning ingots, the same count that one lightningBlock
		// unpacks into, so one ore equals one full block of material.
		RecipeHelper.addSmelting(RegisterBlocks.lightningOre, new ItemStack(RegisterItems.lightningIngot, 9), 1f);
		
		RecipeHelper.addSmelting(RegisterBlocks.silverOre, new ItemStack(RegisterItems.silverIngot, 1), 0.7f);
		
		// This is the only source of netherite scrap in this class. Four scrap go into each
		// netherite ingot in the crafting pass.
		RecipeHelper.addSmelting(RegisterBlocks.ancientDebris, new ItemStack(RegisterItems.netheriteScrap, 1), 2f);
		
		// Block-to-block smelts: blackstonePolishedBricks become their cracked form,
		// Blocks.field_150385_bj becomes netherBricksCracked, and Blocks.field_150348_b becomes
		// smoothStone, which the blast furnace recipe needs.
		RecipeHelper.addSmelting(RegisterBlocks.blackstonePolishedBricks, new ItemStack(RegisterBlocks.blackstonePolishedCrackedBricks, 1), 0.1f);
		
		RecipeHelper.addSmelting(RegisterBlocks.netherGoldOre, new ItemStack(Items.field_151043_k, 1), 1f);
		
		RecipeHelper.addSmelting(Blocks.field_150385_bj, new ItemStack(RegisterBlocks.netherBricksCracked, 1), 0.1f);
		
		RecipeHelper.addSmelting(Blocks.field_150348_b, new ItemStack(RegisterBlocks.smoothStone, 1), 0.1f);
	}
	
	public static void addSmithingRecipes() {
		// Netherite tools
		SmithingTableCraftingManager.getInstance().addRecipe(new ItemStack(RegisterItems.netheriteSword, 1), "IN ", 'N', RegisterItems.netheriteIngot, 'I', Items.field_151048_u);
		SmithingTableCraftingManager.getInstance().addRecipe(new ItemStack(RegisterItems.netheriteSpade, 1), "IN ", 'N', RegisterItems.netheriteIngot, 'I', Items.field_151047_v);
		SmithingTableCraftingManager.getInstance().addRecipe(new ItemStack(RegisterItems.netheritePick, 1), "IN ", 'N', RegisterItems.netheriteIngot, 'I', Items.field_151046_w);
		SmithingTableCraftingManager.getInstance().addRecipe(new ItemStack(RegisterItems.netheriteAxe, 1), "IN ", 'N', RegisterItems.netheriteIngot, 'I', Items.field_151056_x);
		SmithingTableCraftingManager.getInstance().addRecipe(new ItemStack(RegisterItems.netheriteHoe, 1), "IN ", 'N', RegisterItems.netheriteIngot, 'I', Items.field_151012_L);
		
		// Netherite armors
		SmithingTableCraftingManager.getInstance().addRecipe(new ItemStack(RegisterArmors.helmetNetherite, 1), "IN ", 'N', RegisterItems.netheriteIngot, 'I', Items.field_151161_ac);
		SmithingTableCraftingManager.getInstance().addRecipe(new ItemStack(RegisterArmors.chestNetherite, 1), "IN ", 'N', RegisterItems.netheriteIngot, 'I', Items.field_151163_ad);
		SmithingTableCraftingManager.getInstance().addRecipe(new ItemStack(RegisterArmors.legsNetherite, 1), "IN ", 'N', RegisterItems.netheriteIngot, 'I', Items.field_151173_ae);
		SmithingTableCraftingManager.getInstance().addRecipe(new ItemStack(RegisterArmors.bootsNetherite, 1), "IN ", 'N', RegisterItems.netheriteIngot, 'I', Items.field_151175_af);
	}
	
}
