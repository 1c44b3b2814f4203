/*
 * Holds a static catalogue of shop stock, filled at startup. addItemToShop records each stack in
 * the overall lists, in the per-category lists chosen by its ShopCategory, and in a cost map keyed
 * by unlocalized name plus damage value. The getters return the live lists, so callers see later
 * additions and any changes to those lists affect the catalogue. getCost reads the same map and
 * returns 0 when the stack is null or was never registered.
 */
package com.ralnonia.legends.management;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ShopManager
{
	private static List<ItemStack> allItemStacks = Lists.newArrayList();
	private static List<Item> allItems = Lists.newArrayList();

	private static final Map<String, Integer> itemCosts = Maps.newHashMap();
	private static List<Item> allBuyableItems = Lists.newArrayList();

	private static List<ItemStack> allArmors = Lists.newArrayList();
	private static List<ItemStack> allParts = Lists.newArrayList();
	private static List<ItemStack> allExtensions = Lists.newArrayList();

	private static List<ItemStack> allJediItems = Lists.newArrayList();
	private static List<ItemStack> allSithItems = Lists.newArrayList();
	private static List<ItemStack> allWuherItems = Lists.newArrayList();
	private static List<ItemStack> allSmugglerItems = Lists.newArrayList();

	private static boolean initialized;

	public static void addItemToShop(ItemStack itemstack, ShopCategory cat, int cost, boolean canBuy)
	{
		// Registration is refused with IllegalStateException once initialized is true.
		Preconditions.checkState(!initialized, "Attempted to register " + itemstack.func_82833_r() + " after startup!");
		Preconditions.checkNotNull(itemstack, "item");

		allItemStacks.add(itemstack);
		allItems.add(itemstack.func_77973_b());
		// Key is the unlocalized name followed by damage value, e.g. "item.saber" with damage 2 gives
		// "item.saber2", so a renamed stack keeps its cost;
		// registering the same key again overwrites its cost.
		itemCosts.put(itemstack.func_77977_a() + itemstack.func_77960_j(), cost);
		
		// canBuy only affects allBuyableItems; the stack still goes into allItems and gets a cost
		// either way.
		if (canBuy)
			allBuyableItems.add(itemstack.func_77973_b());

		if (cat == ShopCategory.armor)
			allArmors.add(itemstack);
		else if (cat == ShopCategory.part)
		{
			allParts.add(itemstack);
			allJediItems.add(itemstack);
			allSithItems.add(itemstack);
		}
		else if (cat == ShopCategory.extension)
			allExtensions.add(itemstack);
		else if (cat == ShopCategory.jedi)
			allJediItems.add(itemstack);
		else if (cat == ShopCategory.sith)
			allSithItems.add(itemstack);

		// wuher and smuggler are checked by separate ifs, but because cat matches a single enum
		// value, the stack still lands only in its own list.
		if (cat == ShopCategory.wuher)
			allWuherItems.add(itemstack);

		if (cat == ShopCategory.smuggler)
			allSmugglerItems.add(itemstack);
	}

	public static List<Item> getAllItems()
	{
		return allItems;
	}

	public static List<Item> getAllBuyableItems()
	{
		return allBuyableItems;
	}

	public static List<ItemStack> getAllArmors()
	{
		return allArmors;
	}

	public static List<ItemStack> getAllParts()
	{
		return allParts;
	}

	public static List<ItemStack> getAllExtensions()
	{
		return allExtensions;
	}

	public static List<ItemStack> getAllJediItems()
	{
		return allJediItems;
	}

	public static List<ItemStack> getAllSithItems()
	{
		return allSithItems;
	}

	public static List<ItemStack> getAllWuherItems()
	{
		return allWuherItems;
	}

	public static List<ItemStack> getAllSmugglerItems()
	{
		return allSmugglerItems;
	}


	// Get Cost
	public static int getCost(ItemStack itemstack)
	{
		// Looks up the same key that addItemToShop builds, so only an exact name-and-damage match
		// finds a cost. A registered item with a different damage value returns 0.
		if (itemstack != null && itemCosts != null && itemCosts.get(itemstack.func_77977_a() + itemstack.func_77960_j()) != null)
			return itemCosts.get(itemstack.func_77977_a() + itemstack.func_77960_j());

		return 0;
	}

}
