/*
 * Keeps a static catalogue of shop stock that addItemToShop fills. Each call records the stack and
 * its item, stores a price under a string key built from the stack, optionally marks the item
 * buyable, and files the stack into per-category lists. The getters hand out these lists, and
 * getCost looks prices up with the same key.
 */
package com.ralnonia.starwars.management.shops;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralnonia.legends.management.ShopCategory;

import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ForceShopManager {
	
	private static List<ItemStack> allItemStacks = Lists.newArrayList();
	
	private static List<Item> allItems = Lists.newArrayList();
	/**
	 * Prices are keyed by costKey, so stacks of one item that differ in func_77960_j get separate
	 * prices. A second registration with the same key overwrites the first price.
	 */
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
	
	public static void addItemToShop(ItemStack itemstack, ShopCategory cat, int cost, boolean canBuy){
		// Throws IllegalStateException whenever initialized is true.
		Preconditions.checkState(!initialized, "Attempted to register " + itemstack.func_82833_r() + " after startup!");
		Preconditions.checkNotNull(itemstack, "item");
		allItemStacks.add(itemstack);
		allItems.add(itemstack.func_77973_b());
		itemCosts.put(costKey(itemstack), cost);
		if(canBuy){
			allBuyableItems.add(itemstack.func_77973_b());
		}
		// A part stack is added to the parts, Jedi and Sith lists at once, while each other
		// category fills only its own list.
		if(cat == ShopCategory.armor){
			allArmors.add(itemstack);
		}
		else if(cat == ShopCategory.part){
			allParts.add(itemstack);
			allJediItems.add(itemstack);
			allSithItems.add(itemstack);
		}
		else if(cat == ShopCategory.extension){
			allExtensions.add(itemstack);
		}
		else if(cat == ShopCategory.jedi){
			allJediItems.add(itemstack);
		}
		else if(cat == ShopCategory.sith){
			allSithItems.add(itemstack);
		}
		if(cat == ShopCategory.wuher){
			allWuherItems.add(itemstack);
		}
		if(cat == ShopCategory.smuggler){
			allSmugglerItems.add(itemstack);
		}
	}
	
	/**
	 * Each getter returns the backing list itself, so a change made by one caller is seen by every
	 * other caller.
	 */
	public static List<Item> getAllItems(){
		return allItems;
	}
	
	public static List<Item> getAllBuyableItems(){
		return allBuyableItems;
	}
	
	public static List<ItemStack> getAllArmors(){
		return allArmors;
	}
	
	public static List<ItemStack> getAllParts(){
		return allParts;
	}
	
	public static List<ItemStack> getAllExtensions(){
		return allExtensions;
	}
	
	public static List<ItemStack> getAllJediItems(){
		return allJediItems;
	}
	
	public static List<ItemStack> getAllSithItems(){
		return allSithItems;
	}
	
	public static List<ItemStack> getAllWuherItems(){
		return allWuherItems;
	}
	
	public static List<ItemStack> getAllSmugglerItems(){
		return allSmugglerItems;
	}
	
	/**
	 * Returns 0 for a null stack or for one whose key was never registered, so callers get 0
	 * rather than an exception.
	 */
	public static int getCost(ItemStack itemstack){
		if(itemstack != null && itemCosts != null && (itemCosts.get(costKey(itemstack))) != null){
		return itemCosts.get(costKey(itemstack));
		}
		return 0;
	}
	
	/**
	 * Joins the stack's func_77977_a string and its func_77960_j value with a colon. For example,
	 * "abc" and 3 give "abc:3".
	 */
	private static String costKey(ItemStack itemstack){
		return itemstack.func_77977_a() + ":" + itemstack.func_77960_j();
	}

}
