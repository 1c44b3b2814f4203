/*
 * Registers the mod's shaped crafting recipes through Forge's GameRegistry. mainRegistry is the
 * entry point and only forwards to addCraftingRecipes, which adds thirty-one kyber crystal recipes
 * and two plate recipes in one pass. Each crystal recipe takes a crystal built by
 * CrystalHelper.createCrystalItem with some id n, surrounds it with eight of the vanilla item
 * Items.field_151046_w, and yields the crystal with id n + 30. Ids 0 through 30 are inputs and 30
 * through 60 are outputs, so id 30 is both and a crystal can go through the grid twice.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.starwars.items.RegisterItemsStarWars;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Holds no state; all its members are static, so it is used without creating an instance.
 */
public class StarWarsRecipeManager
{
	/**
	 * Entry point for recipe setup. It adds nothing of its own, so a new recipe group belongs in
	 * addCraftingRecipes or in another method called from here.
	 */
	public static void mainRegistry()
	{
		addCraftingRecipes();
	}
	
	/**
	 * Every crystal recipe uses the same 3x3 shape. The rows PPP, PCP, PPP put the input crystal C
	 * in the centre and the filler item P in the eight surrounding slots, so all nine slots must
	 * be filled. In each line the output id is the input id plus 30. To extend the range, add a
	 * line whose input is the next id and whose output is that id plus 30.
	 */
	public static void addCraftingRecipes()
	{
		// Worked example: a crystal with id 0 in the centre and eight filler items around it craft
		// the crystal with id 30, which the last crystal recipe accepts as its input.
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 30), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 0), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 31), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 1), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 32), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 2), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 33), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 3), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 34), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 4), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 35), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 5), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 36), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 6), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 37), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 7), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 38), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 8), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 39), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 9), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 40), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 10), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 41), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 11), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 42), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 12), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 43), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 13), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 44), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 14), 'P', Items.field_151046_w});
		// Midway through the run, id 15 goes in and id 45 comes out, with the same offset of 30 as
		// every neighbouring line.
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 45), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 15), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 46), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 16), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 47), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 17), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 48), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 18), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 49), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 19), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 50), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 20), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 51), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 21), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 52), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 22), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 53), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 23), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 54), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 24), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 55), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 25), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 56), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 26), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 57), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 27), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 58), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 28), 'P', Items.field_151046_w});
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 59), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 29), 'P', Items.field_151046_w});
		// This is the only recipe whose input is itself a crafted output. Crystal 30, made from
		// crystal 0 above, becomes crystal 60, so reaching 60 from 0 takes two crafts and sixteen
		// filler items in all.
		GameRegistry.addShapedRecipe(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 60), new Object[] {"PPP", "PCP", "PPP", 'C', CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, 30), 'P', Items.field_151046_w});
		
		// Six durasteel in two full rows of three give one durasteel plate. The shape is only two
		// rows tall, so shaped matching accepts it in either the top two or the bottom two rows of
		// the grid.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsStarWars.durasteelPlate, 1), new Object[]{"III", "III", 'I', RegisterItemsStarWars.durasteel});
		// Three beskar in a single row give one beskar plate. A one-row shape fits any of the
		// three grid rows, and all other slots must stay empty.
		GameRegistry.addShapedRecipe(new ItemStack(RegisterItemsStarWars.beskarPlate, 1), new Object[]{"III", 'I', RegisterItemsStarWars.beskar});
	}
}
