/*
 * Keeps a static, process-wide shop catalog of item stacks with token prices and lets players buy
 * or sell catalogued items. setUp fills the catalog through addShopItems. Each addItemToShop call
 * appends the stack and its item to two lists, stores the price under the stack's display name
 * joined with its damage value, and also lists armor-category stacks. buyItem checks the catalog,
 * the token balance and inventory space before taking tokens and giving the item. sellItem needs
 * the player to hold the stack, then calls removeTokens and consumes it. All state is static and
 * shared, so trades only see items registered so far.
 */
package com.ralnonia.legends.legacy;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.ShopCategory;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;
import com.ralnonia.starwars.items.ItemFocusingCrystal;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV1;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV2;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV3;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV4;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV5;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV6;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV7;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV8;
import com.ralnonia.starwars.legacy.outfits.LegacyForceApparelV9;
import com.ralnonia.starwars.legacy.outfits.LegacyJediArmorV1;
import com.ralnonia.starwars.legacy.outfits.LegacyJediArmorV2;
import com.ralnonia.starwars.legacy.outfits.LegacyJediArmorV3;
import com.ralnonia.starwars.legacy.outfits.LegacySithApparelV1;
import com.ralnonia.starwars.legacy.outfits.LegacySithArmorV1;
import com.ralnonia.starwars.legacy.outfits.LegacySithArmorV2;
import com.ralnonia.starwars.legacy.outfits.LegacyTempleGuardV1;
import com.ralnonia.starwars.management.CrystalHelper;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

public class LegacyShopManager {

	/**
	 * Every registered stack, in registration order, duplicates included.
	 */
	private static List<ItemStack> allItemStacks = Lists.newArrayList();
	/**
	 * Item of each registered stack, one entry per registration, so an item with several damage
	 * variants (focusingCrystal has 20) appears that many times; buyItem and sellItem match
	 * against this list.
	 */
	private static List<Item> allItems = Lists.newArrayList();
	/**
	 * Price per stack keyed by display name plus damage value; a repeated key overwrites the
	 * earlier price.
	 */
	private static final Map<String, Integer> itemCosts = Maps.newHashMap();
	/**
	 * Stacks registered under ShopCategory.armor, exposed by getAllArmors.
	 */
	private static List<ItemStack> allArmors = Lists.newArrayList();
	/**
	 * When true, addItemToShop throws IllegalStateException instead of registering.
	 */
	private static boolean initialized;

	public static void setUp(FMLPreInitializationEvent preEvent) {
		addShopItems();
	}

	/**
	 * Records one stack at the given price. The state check runs first, then the stack goes into
	 * allItemStacks and allItems, its price into itemCosts, and armor into allArmors; other
	 * categories are kept only in the lists and the price map.
	 */
	public static void addItemToShop(ItemStack itemstack, ShopCategory cat, int cost) {
		Preconditions.checkState(!initialized,
				"Attempted to register " + itemstack.func_82833_r() + " after startup!");
		Preconditions.checkNotNull(itemstack, "item");
		allItemStacks.add(itemstack);
		allItems.add(itemstack.func_77973_b());
		// The key concatenates the display name and the damage value, e.g. focusingCrystal at
		// damage 3 is stored as its name followed by "3" with cost 30, so damage variants of one
		// item get separate prices.
		itemCosts.put(itemstack.func_82833_r() + itemstack.func_77960_j(), cost);
		if (cat == ShopCategory.armor) {
			allArmors.add(itemstack);
		}
	}

	/**
	 * Returns the live list, not a copy, so a caller that changes it changes the catalog.
	 */
	public static List<Item> getAllItems() {
		return allItems;
	}
	
	public static List<ItemStack> getAllArmors() {
		return allArmors;
	}

	/**
	 * Rebuilds the same name-plus-damage key used at registration; a null stack or a key with no
	 * entry yields 0. For focusingCrystal at damage 2 it returns 100.
	 */
	public static int getCost(ItemStack itemstack) {
		if (itemstack != null && itemCosts != null
				&& itemCosts.get(itemstack.func_82833_r() + itemstack.func_77960_j()) != null) {
			return itemCosts.get(itemstack.func_82833_r() + itemstack.func_77960_j());
		}
		return 0;
	}

	/**
	 * Sells a catalogued stack to the player for tokens. Checks run in order: item is catalogued,
	 * balance covers the cost, inventory has space; only then are tokens removed and the item
	 * given, so a failed check leaves the balance untouched.
	 */
	public static void buyItem(EntityPlayer player, ItemStack stack) {
		if (getAllItems() != null && stack.func_77973_b() != null) {
			// Matches by Item only, so the damage value affects the price through getCost but not
			// whether the stack is accepted; an uncatalogued item is ignored without any message.
			if (getAllItems().contains(stack.func_77973_b())) {
				int cost = getCost(stack);
				if (TokenManager.getTokens(player) >= cost) {
					// Space is checked before tokens are removed, so a full inventory never costs
					// tokens.
					if (LegendsHelper.inventoryHasSpaceForItem(player)) {
						TokenManager.removeTokens(player, cost, true);
						// Focusing crystals are rebuilt by CrystalHelper from the requested damage
						// value instead of handing over the given stack; every other item is given
						// as the passed stack itself.
						if (stack.func_77973_b() instanceof ItemFocusingCrystal) {
							player.field_71071_by
									.func_70441_a(CrystalHelper.createFocusingCrystal(stack.func_77960_j()));
						} else {
							player.field_71071_by.func_70441_a(stack);
						}
						// Plays the "random.orb" sound at the player, at volume and pitch 1.0,
						// only on a successful purchase.
						player.field_70170_p.func_72956_a(player, "random.orb", 1.0F, 1.0F);
					} else {
						// Both failure branches call func_71053_j on the player before sending a
						// red chat message that states the reason.
						player.func_71053_j();
						player.func_145747_a(
								new ChatComponentText(LegendsChatFormat.red + "Not enough inventory space for purchase."));
					}
				} else {
					player.func_71053_j();
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Insufficient funds."));
				}
			}
		}
	}

	/**
	 * Takes a catalogued stack back from the player. It proceeds only when the item is catalogued
	 * and the player's inventory reports holding the stack via func_70431_c; otherwise it does
	 * nothing and sends no message.
	 */
	public static void sellItem(EntityPlayer player, ItemStack stack) {
		if (getAllItems() != null && stack.func_77973_b() != null) {
			if (getAllItems().contains(stack.func_77973_b()) && player.field_71071_by.func_70431_c(stack)) {
				int cost = getCost(stack);
				// Passes the registered price with false, where buyItem passes true; the stack is
				// consumed only after this call.
				TokenManager.removeTokens(player, cost, false);
				LegendsHelper.consumeItemStack(player, stack);
				player.field_70170_p.func_72956_a(player, "random.orb", 1.0F, 1.0F);
			}
		}
	}

	/**
	 * Registers the full catalog: the four default suit pieces always, at 125 each, and everything
	 * else only when LegendsPacks.starwars is true.
	 */
	public static void addShopItems() {
		addItemToShop(new ItemStack(LegacyDefaultSuit.helmet), ShopCategory.armor, 125);
		addItemToShop(new ItemStack(LegacyDefaultSuit.chest), ShopCategory.armor, 125);
		addItemToShop(new ItemStack(LegacyDefaultSuit.legs), ShopCategory.armor, 125);
		addItemToShop(new ItemStack(LegacyDefaultSuit.boots), ShopCategory.armor, 125);
		// Armor pieces cost 250, except chests: 250 for ForceApparel V1 to V5, 500 for V6 and V9,
		// and 300 for the other sets; sets without a helmet register only three pieces.
		if (LegendsPacks.starwars) {
			addItemToShop(new ItemStack(LegacyForceApparelV1.chest), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV1.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV1.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacyForceApparelV2.chest), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV2.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV2.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacyForceApparelV3.chest), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV3.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV3.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacyForceApparelV4.chest), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV4.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV4.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacyForceApparelV5.chest), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV5.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV5.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacyForceApparelV6.chest), ShopCategory.armor, 500);
			addItemToShop(new ItemStack(LegacyForceApparelV6.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV6.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacyForceApparelV7.helmet), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV7.chest), ShopCategory.armor, 300);
			addItemToShop(new ItemStack(LegacyForceApparelV7.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV7.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacyForceApparelV8.helmet), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV8.chest), ShopCategory.armor, 300);
			addItemToShop(new ItemStack(LegacyForceApparelV8.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV8.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacyForceApparelV9.helmet), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV9.chest), ShopCategory.armor, 500);
			addItemToShop(new ItemStack(LegacyForceApparelV9.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyForceApparelV9.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacyJediArmorV1.helmet), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyJediArmorV1.chest), ShopCategory.armor, 300);
			addItemToShop(new ItemStack(LegacyJediArmorV1.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyJediArmorV1.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacyJediArmorV2.helmet), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyJediArmorV2.chest), ShopCategory.armor, 300);
			addItemToShop(new ItemStack(LegacyJediArmorV2.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyJediArmorV2.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacyJediArmorV3.chest), ShopCategory.armor, 300);
			addItemToShop(new ItemStack(LegacyJediArmorV3.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyJediArmorV3.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacyTempleGuardV1.helmet), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyTempleGuardV1.chest), ShopCategory.armor, 300);
			addItemToShop(new ItemStack(LegacyTempleGuardV1.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacyTempleGuardV1.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacySithApparelV1.chest), ShopCategory.armor, 300);
			addItemToShop(new ItemStack(LegacySithApparelV1.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacySithApparelV1.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacySithArmorV1.helmet), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacySithArmorV1.chest), ShopCategory.armor, 300);
			addItemToShop(new ItemStack(LegacySithArmorV1.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacySithArmorV1.boots), ShopCategory.armor, 250);

			addItemToShop(new ItemStack(LegacySithArmorV2.helmet), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacySithArmorV2.chest), ShopCategory.armor, 300);
			addItemToShop(new ItemStack(LegacySithArmorV2.legs), ShopCategory.armor, 250);
			addItemToShop(new ItemStack(LegacySithArmorV2.boots), ShopCategory.armor, 250);

			// Parts use damage value 0 and ShopCategory.part; the two holocrons that follow cost
			// 1000 each under the jedi and sith categories.
			addItemToShop(new ItemStack(RegisterItemsStarWars.stabilizingRing, 1, 0), ShopCategory.part, 295);
			addItemToShop(new ItemStack(RegisterItemsStarWars.modCircuits, 1, 0), ShopCategory.part, 72);
			addItemToShop(new ItemStack(RegisterItemsStarWars.fieldEnergizer, 1, 0), ShopCategory.part, 150);
			addItemToShop(new ItemStack(RegisterItemsStarWars.diatiumPowerCell, 1, 0), ShopCategory.part, 550);
			addItemToShop(new ItemStack(RegisterItemsStarWars.powerVortex, 1, 0), ShopCategory.part, 158);
			addItemToShop(new ItemStack(RegisterItemsStarWars.powerInsulator, 1, 0), ShopCategory.part, 125);
			
			addItemToShop(new ItemStack(RegisterBlocksStarWars.jediHolocron, 1, 0), ShopCategory.jedi, 1000);
			addItemToShop(new ItemStack(RegisterBlocksStarWars.sithHolocron, 1, 0), ShopCategory.sith, 1000);
			
			// Twenty focusingCrystal variants, damage 0 to 19, each with its own price; buyItem
			// turns any of these into a crystal built from that damage value.
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 0), ShopCategory.extension, 50);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 1), ShopCategory.extension, 62);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 2), ShopCategory.extension, 100);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 3), ShopCategory.extension, 30);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 4), ShopCategory.extension, 30);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 5), ShopCategory.extension, 10);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 6), ShopCategory.extension, 88);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 7), ShopCategory.extension, 10);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 8), ShopCategory.extension, 20);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 9), ShopCategory.extension, 20);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 10), ShopCategory.extension, 20);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 11), ShopCategory.extension, 20);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 12), ShopCategory.extension, 20);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 13), ShopCategory.extension, 20);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 14), ShopCategory.extension, 20);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 15), ShopCategory.extension, 20);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 16), ShopCategory.extension, 20);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 17), ShopCategory.extension, 20);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 18), ShopCategory.extension, 20);
			addItemToShop(new ItemStack(RegisterItemsStarWars.focusingCrystal, 1, 19), ShopCategory.extension, 20);
			
			// Six bladeNob variants at 10 each, then one recognitionChip at 200, all under
			// ShopCategory.extension.
			addItemToShop(new ItemStack(RegisterItemsStarWars.bladeNob, 1, 0), ShopCategory.extension, 10);
			addItemToShop(new ItemStack(RegisterItemsStarWars.bladeNob, 1, 1), ShopCategory.extension, 10);
			addItemToShop(new ItemStack(RegisterItemsStarWars.bladeNob, 1, 2), ShopCategory.extension, 10);
			addItemToShop(new ItemStack(RegisterItemsStarWars.bladeNob, 1, 3), ShopCategory.extension, 10);
			addItemToShop(new ItemStack(RegisterItemsStarWars.bladeNob, 1, 4), ShopCategory.extension, 10);
			addItemToShop(new ItemStack(RegisterItemsStarWars.bladeNob, 1, 5), ShopCategory.extension, 10);
			
			addItemToShop(new ItemStack(RegisterItemsStarWars.recognitionChip, 1, 0), ShopCategory.extension, 200);
		}
	}

}
