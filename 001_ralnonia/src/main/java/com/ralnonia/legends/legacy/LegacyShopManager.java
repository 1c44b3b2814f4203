/*
 * Keeps the static token shop. addShopItems registers each sellable stack through addItemToShop,
 * which records it in the item list and the cost map, and also in the armor list when its category
 * is armor. buyItem and sellItem both check that the item list holds the stack's item. Each then
 * reduces the stack to one unit with shopStack, prices it with getCost, and moves tokens through
 * TokenManager while adding or consuming inventory items. setUp must run at pre-initialisation
 * before any trade: the tables start empty, and a missing price reads as 0. All state is static
 * and shared by every player.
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

/**
 * Shop tables shared by the whole class. Costs are keyed by the stack's func_77977_a() text
 * followed by its damage value, so a stack of "item.x" with damage 3 is keyed "item.x3".
 */
public class LegacyShopManager {
    /**
     * Every registered stack in registration order; a stack registered twice appears twice.
     */
    private static List<ItemStack> allItemStacks = Lists.newArrayList();
    /**
     * The item of every registered entry, not the stack. Buying and selling test membership
     * against this list, so every damage variant of one item passes the same test; focusingCrystal
     * appears here 20 times.
     */
    private static List<Item> allItems = Lists.newArrayList();
    /**
     * Holds the price of a single unit. A repeated key keeps only the last cost put.
     */
    private static final Map<String, Integer> itemCosts = Maps.newHashMap();
    /**
     * Holds only stacks registered under ShopCategory.armor; getAllArmors returns this live list
     * itself.
     */
    private static List<ItemStack> allArmors = Lists.newArrayList();

    /**
     * Read only by addItemToShop, which allows registration while this is false.
     */
    private static boolean initialized;

    /**
     * Runs at pre-initialisation; the event is not read, and only addShopItems is called.
     */
    public static void setUp(FMLPreInitializationEvent event) {
        addShopItems();
    }

    public static void addItemToShop(final ItemStack itemstack, ShopCategory cat, int cost) {
        // Registration fails with IllegalStateException whenever initialized is true.
        Preconditions.checkState(!initialized, "Attempted to register " + itemstack.func_82833_r() + " after startup!");
        Preconditions.checkNotNull(itemstack, "item");
        allItemStacks.add(itemstack);
        allItems.add(itemstack.func_77973_b());
        // For example, focusingCrystal with damage 2 stores cost 100 under its func_77977_a text
        // followed by "2".
        itemCosts.put(itemstack.func_77977_a()+itemstack.func_77960_j(), cost);
        // Armor pieces also join allArmors; every other category only affects the shared list and
        // the cost map.
        if (cat == ShopCategory.armor)
            allArmors.add(itemstack);
    }

    /**
     * Returns the live list, so a caller that changes it also changes what buyItem and sellItem
     * accept.
     */
    public static List<Item> getAllItems() {
        return allItems;
    }

    public static List<ItemStack> getAllArmors() {
        return allArmors;
    }

    /**
     * The key is built and looked up twice. A null stack or an unregistered key yields 0, so such
     * an entry is bought for nothing and sold for nothing.
     */
    public static int getCost(ItemStack itemstack) {
        if (itemstack != null && itemCosts != null && itemCosts.get(itemstack.func_77977_a()+itemstack.func_77960_j()) != null)
            return itemCosts.get(itemstack.func_77977_a()+itemstack.func_77960_j());
        return 0;
    }

    /**
     * Nothing happens, not even a message, unless this class's item list holds the stack's item.
     * Price and eligibility come from this class's tables, as for sellItem.
     */
    public static void buyItem(EntityPlayer player, ItemStack stack) {


        // Membership is by Item alone; the damage value only matters for the price lookup below.
        if (getAllItems() != null && stack.func_77973_b() != null && getAllItems().contains(stack.func_77973_b())) {
            // A purchase always hands over exactly one unit, whatever the size of the passed
            // stack.
            ItemStack purchase = shopStack(stack);
            int cost = getCost(purchase);
            // Example: with 40 tokens and a cost of 50 the purchase fails, unless field_75098_d is
            // set on player.field_71075_bZ. That flag skips both this check and the charge below.
            if (TokenManager.getTokens(player) >= cost || player.field_71075_bZ.field_75098_d) {
                // Space is checked before any tokens are taken, so a full inventory leaves the
                // balance untouched.
                if (LegendsHelper.inventoryHasSpaceForItem(player)) {
                    if (!player.field_71075_bZ.field_75098_d)
                        TokenManager.removeTokens(player, cost, true);
                    // Focusing crystals are rebuilt by CrystalHelper from the damage value rather
                    // than given as the plain one-unit stack.
                    if (purchase.func_77973_b() instanceof ItemFocusingCrystal)
                        player.field_71071_by.func_70441_a(CrystalHelper.createFocusingCrystal(purchase.func_77960_j()));
                    else
                        player.field_71071_by.func_70441_a(purchase);
                    // The sound plays at the player only after a completed purchase.
                    player.field_70170_p.func_72956_a(player, "random.orb", 1.0F, 1.0F);
                } else {
                    // Both failure branches call func_71053_j before sending a red chat line, and
                    // neither changes tokens or inventory.
                    player.func_71053_j();
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not enough inventory space for purchase."));
                }
            } else {
                player.func_71053_j();
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Insufficient funds."));
            }
        }
    }

    public static void sellItem(EntityPlayer player, ItemStack stack) {
        // Selling needs the item in the shop list and the stack present in the player's inventory
        // through func_70431_c; otherwise nothing happens and no message is sent.
        if (getAllItems() != null && stack.func_77973_b() != null && getAllItems().contains(stack.func_77973_b()) && player.field_71071_by.func_70431_c(stack))
        {
            // The payment is the price of one unit with the same item and damage, however many the
            // passed stack holds; for example, a bladeNob with damage 3 pays 10.
            int cost = getCost(shopStack(stack));
            // The sale pays the price, with no message (buyItem's charge shows one).
            TokenManager.addTokens(player, cost, false);
            // Tokens are added before consumeItemStack removes the stack from the player.
            LegendsHelper.consumeItemStack(player, stack);
            player.field_70170_p.func_72956_a(player, "random.orb", 1.0F, 1.0F);
        }
    }

    /**
     * Makes a size-1 stack with the same item and damage, so prices and purchases never depend on
     * the caller's stack size.
     */
    private static ItemStack shopStack(ItemStack stack) {
        return new ItemStack(stack.func_77973_b(), 1, stack.func_77960_j());
    }

    /**
     * Each call appends again: a second call doubles every list entry, while the cost map just
     * overwrites the same keys.
     */
    public static void addShopItems() {

        //Armor
        addItemToShop(new ItemStack(LegacyDefaultSuit.helmet), ShopCategory.armor, 125);
        addItemToShop(new ItemStack(LegacyDefaultSuit.chest), ShopCategory.armor, 125);
        addItemToShop(new ItemStack(LegacyDefaultSuit.legs), ShopCategory.armor, 125);
        addItemToShop(new ItemStack(LegacyDefaultSuit.boots), ShopCategory.armor, 125);
        // The default suit's four pieces, at 125 each, do not depend on LegendsPacks.starwars;
        // every entry after this does.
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
            // Chests vary in price (V6 and V9 cost 500, V1 to V5 cost 250, later chests 300),
            // while helmets, legs and boots stay at 250.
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
            if (LegendsPacks.starwars) {

                //Parts
                addItemToShop(new ItemStack(RegisterItemsStarWars.stabilizingRing, 1, 0), ShopCategory.part, 295);
                // Each part is registered with damage 0, so only that variant has a price.
                addItemToShop(new ItemStack(RegisterItemsStarWars.modCircuits, 1, 0), ShopCategory.part, 72);
                addItemToShop(new ItemStack(RegisterItemsStarWars.fieldEnergizer, 1, 0), ShopCategory.part, 150);
                addItemToShop(new ItemStack(RegisterItemsStarWars.diatiumPowerCell, 1, 0), ShopCategory.part, 550);
                addItemToShop(new ItemStack(RegisterItemsStarWars.powerVortex, 1, 0), ShopCategory.part, 158);
                addItemToShop(new ItemStack(RegisterItemsStarWars.powerInsulator, 1, 0), ShopCategory.part, 125);

                //Holocrons
                addItemToShop(new ItemStack(RegisterBlocksStarWars.jediHolocron, 1, 0), ShopCategory.jedi, 1000);
                // Holocrons are blocks wrapped in ItemStacks, so allItems holds their block items.
                // Their jedi and sith categories keep them out of allArmors.
                addItemToShop(new ItemStack(RegisterBlocksStarWars.sithHolocron, 1, 0), ShopCategory.sith, 1000);

            }

            //Extensions
            if (LegendsPacks.starwars) {
                // Twenty focusingCrystal damage values, 0 to 19, each get their own price; buyItem
                // delivers these through CrystalHelper.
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
                // Six bladeNob damage variants, 0 to 5, at 10 tokens each.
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
}
