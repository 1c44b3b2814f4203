/*
 * Registers smelting recipes for different furnace types: addSmelting adds a recipe to the
 * GameRegistry furnace list and to the BlastFurnaceRecipes table, addBlastSmelting adds it only to
 * the blast furnace table, and addCooking adds it to the GameRegistry list and to the
 * SmokerRecipes table. Each method has a Block overload and an Item overload.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.client.gui.blastfurnace.BlastFurnaceRecipes;
import com.ralnonia.legends.client.gui.smoker.SmokerRecipes;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RecipeHelper
{
	public static void addSmelting(Block input, ItemStack output, float xp)
	{
		GameRegistry.addSmelting(input, output, xp);
		BlastFurnaceRecipes.smelting().addRecipe(input, output, xp);
	}

	public static void addSmelting(Item input, ItemStack output, float xp)
	{
		GameRegistry.addSmelting(input, output, xp);
		BlastFurnaceRecipes.smelting().addRecipe(input, output, xp);
	}

	/**
	 * Skips GameRegistry, so this input gives this output only in the blast furnace.
	 */
	public static void addBlastSmelting(Block input, ItemStack output, float xp)
	{
		BlastFurnaceRecipes.smelting().addRecipe(input, output, xp);
	}

	public static void addBlastSmelting(Item input, ItemStack output, float xp)
	{
		BlastFurnaceRecipes.smelting().addRecipe(input, output, xp);
	}

	/**
	 * The same output and xp go to both registries, so the normal furnace and the smoker give the
	 * same result.
	 */
	public static void addCooking(Block input, ItemStack output, float xp)
	{
		GameRegistry.addSmelting(input, output, xp);
		SmokerRecipes.smelting().addRecipe(input, output, xp);
	}

	public static void addCooking(Item input, ItemStack output, float xp)
	{
		GameRegistry.addSmelting(input, output, xp);
		SmokerRecipes.smelting().addRecipe(input, output, xp);
	}
}
