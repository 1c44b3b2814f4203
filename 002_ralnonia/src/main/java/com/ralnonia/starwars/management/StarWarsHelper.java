/*
 * Implements the credit shop, item pull and suit-crafting actions for players: buying and selling
 * shop items, pulling dropped items toward a player, formatting item names for display, and
 * crafting or converting character armor suits. Buy, craft and convert check their conditions in a
 * fixed order, then charge or pay credits through CreditManager, then change the player's
 * inventory or armor slots. Each of those three reports a failed check with a red chat line. Craft
 * and convert share one slot layout: a character implementing I3SlotSuit fills slots 3 to 1, any
 * other character fills slots 4 to 1, and alternate suits are read from one flat item list with a
 * stride of three or four. The class keeps no mutable state of its own; all state it touches lives
 * in the player, CreditManager and the shop and character managers.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.legends.management.CraftingHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.starwars.items.ItemFocusingCrystal;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.shops.ForceShopManager;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

public class StarWarsHelper {

    public static final int FORGE_OFFSET = 71;

    /**
     * Writes to standard output with a fixed tag in front, so this mod's lines stand apart in the
     * console.
     */
    public static void log(String string) {
        System.out.println("[Legends: Star Wars] " + string);
    }

    public static String getWeakMessage() {
        return "You don't have enough energy to perform this task.";
    }

    public static String getOverridenMessage() {
        return "You can't perform this task right now.";
    }

    /**
     * Prefixes the text with LegendsChatFormat.blue, setting these notices apart from the red
     * failure lines used elsewhere in this class.
     */
    public static void sendForceMessage(EntityPlayer player, String msg) {

        player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + msg));
    }

    /**
     * True only when all three hold: LightsaberHelper returns a current lightsaber,
     * ItemLightsaberBase reports it active, and player.field_82175_bq is set. The null check comes
     * first, so this method never passes a null to isActive.
     */
    public static boolean isUsingLightsaber(EntityPlayer player) {

        return LightsaberHelper.getCurrentLightsaber(player) != null && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player)) && player.field_82175_bq;
    }

    /**
     * Sets the motion of every EntityItem found in a box around entity, grown by radius on each
     * axis, so that the items fly toward player. The box is centred on entity, but the direction
     * always points toward player, and the two may be different entities.
     */
    public static void pullItems(EntityPlayer player, Entity entity, double radius) {

        // Motion is changed only when field_72995_K of the player's world is false; when it is
        // true the method does nothing.
        if (!player.field_70170_p.field_72995_K) {
            List<EntityItem> items = player.field_70170_p.func_72872_a(EntityItem.class, entity.field_70121_D.func_72314_b(radius, radius, radius));

            for (EntityItem it : items) {

                // distX and distZ point from the item to the player and are fed to atan2 to get
                // the horizontal heading. distY is the item's height plus 1.5, minus the player's
                // height.
                double distX = player.field_70165_t - it.field_70165_t;
                double distZ = player.field_70161_v - it.field_70161_v;
                double distY = it.field_70163_u + 1.5 - player.field_70163_u;
                double dir = Math.atan2(distZ, distX);
                // The speed is the same at any distance. Example: an item at x 0, z 0 and a player
                // at x 3, z 4 give dir = atan2(4, 3), so cos is 0.6 and sin is 0.8, and the
                // horizontal motion becomes 3.0 and 4.0.
                double speed = 5.0;

                // When the item lies more than 1.5 below the player, distY is negative and 5 is
                // added to the vertical motion to lift it; otherwise vertical motion keeps its old
                // value. The two horizontal parts are overwritten, not added to.
                if (distY < 0.0)
                    it.field_70181_x += speed;

                it.field_70159_w = Math.cos(dir) * speed;
                it.field_70179_y = Math.sin(dir) * speed;
            }
        }
    }

    /**
     * Checks run in a fixed order: the item is in the buyable list, the player has at least the
     * cost in credits, and the inventory has space. An equal balance is enough, so 100 credits
     * buys an item costing 100. Only after all three pass are credits removed and the item added.
     * Each failure calls func_71053_j and sends a red message; success plays a sound and does not
     * make that call.
     */
    public static void buyItem(EntityPlayer player, ItemStack stack) {
        if (ForceShopManager.getAllBuyableItems() != null && stack.func_77973_b() != null && ForceShopManager.getAllBuyableItems().contains(stack.func_77973_b())) {
            int cost = ForceShopManager.getCost(stack);
            if (CreditManager.getCredits(player) >= cost) {
                if (LegendsHelper.inventoryHasSpaceForItem(player)) {
                    CreditManager.removeCredits(player, cost, true);
                    // Focusing crystals are not handed over as the passed stack; CrystalHelper
                    // builds a fresh crystal from the stack's func_77960_j value.
                    if (stack.func_77973_b() instanceof ItemFocusingCrystal) {
                        player.field_71071_by.func_70441_a(CrystalHelper.createFocusingCrystal(stack.func_77960_j()));
                    } else {
                        player.field_71071_by.func_70441_a(stack);
                    }
                    player.field_70170_p.func_72956_a(player, "random.orb", 1.0F, 1.0F);
                } else {
                    player.func_71053_j();
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not enough inventory space for purchase."));
                }
            } else {
                player.func_71053_j();
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Insufficient funds."));
            }
        } else {
            player.func_71053_j();
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "This item is not purchaseable."));
        }
    }

    /**
     * Sells only items listed by ForceShopManager.getAllItems, and only when func_70431_c of the
     * inventory passes for stack. The payout is the same getCost value used for buying. Failure is
     * silent: no message and no func_71053_j call.
     */
    public static void sellItem(EntityPlayer player, ItemStack stack) {
        if (ForceShopManager.getAllItems() != null && stack.func_77973_b() != null && ForceShopManager.getAllItems().contains(stack.func_77973_b()) && player.field_71071_by.func_70431_c(stack)) {

            int cost = ForceShopManager.getCost(stack);
            // Credits are added before the stack is consumed by LegendsHelper.
            CreditManager.addCredits(player, cost, false);
            LegendsHelper.consumeItemStack(player, stack);

            player.field_70170_p.func_72956_a(player, "random.orb", 1.0F, 1.0F);
        }
    }

    /**
     * Crystals take their name from CrystalHelper using the stack's func_77960_j value; other
     * items use func_82833_r. A name is split at the first slash only: "Blue/Rare" becomes "Blue
     * (Rare)" and "A/B/C" becomes "A (B/C)".
     */
    public static String formatItem(ItemStack itemstack) {

        String s = itemstack.func_77973_b() instanceof ItemFocusingCrystal ? CrystalHelper.getFocusingCrystalNameFromID(itemstack.func_77960_j()) : itemstack.func_82833_r();
        if (s.contains("/")) {
            s = String.format("%s (%s)", s.substring(0, s.indexOf("/")), s.substring(s.indexOf("/") + 1));
        }
        return s;
    }

    /**
     * Crafts a suit straight into the player's armor slots. func_71053_j runs before any check, so
     * it happens whether or not crafting succeeds. The checks, in order: a non-null character, no
     * armor worn, the character in the craftable list, then enough credits and then materials.
     * Materials are consumed before credits are removed, and the armor is placed last.
     */
    public static void craftSuit(EntityPlayer player, LegendsCharacter character, String name) {
        player.func_71053_j();
        if (character != null && !SuitCheckerHelper.hasArmorOn(player)) {
            if (StarWarsCharacterManager.getAllCraftableCharacters().contains(character)) {
                // A character with alternates accepts a suit name: null or "Default" selects the
                // base suit, and any other name is matched against the alternate names. A
                // character without alternates ignores name.
                if (character.hasAlts()) {
                    if (name == null || name.equals("Default")) {
                        if (character.getCost() <= CreditManager.getCredits(player)) {
                            if (CraftingHelper.hasMaterials(player, character)) {
                                CraftingHelper.consumeMaterials(player, character.getMaterials());
                                CreditManager.removeCredits(player, character.getCost(), true);
                                if (character instanceof I3SlotSuit) {
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                } else {
                                    player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                }
                            } else {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                            }
                        } else {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
                        }
                    } else {
                        // The loop does not stop at the first match, so every index whose
                        // alternate name equals name is handled in turn. A name that matches no
                        // index does nothing and sends no message.
                        for (int index = 0; index < character.getAltSuits().size(); index++) {
                            if (name.equals(character.getAltNames(index))) {
                                // An alternate costs the base cost plus its own surcharge; for
                                // example, base 1000 with getAltCost 500 needs 1500 credits. The
                                // materials checked are still the base character's.
                                if (character.getCost() + character.getAltCost(index) <= CreditManager.getCredits(player)) {
                                    if (CraftingHelper.hasMaterials(player, character)) {
                                        CraftingHelper.consumeMaterials(player, character.getMaterials());
                                        CreditManager.removeCredits(player, character.getCost() + character.getAltCost(index), true);
                                        if (character instanceof I3SlotSuit) {
                                            // getAltSuitsItem is one flat list with three items
                                            // per alternate for I3SlotSuit characters and four for
                                            // others. Alternate 2 therefore uses entries 6 to 8 or
                                            // entries 8 to 11, placed in slot order from highest
                                            // to 1.
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(index * 3)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(index * 3 + 1)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(index * 3 + 2)));
                                        } else {
                                            player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(index * 4)));
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(index * 4 + 1)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(index * 4 + 2)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(index * 4 + 3)));
                                        }
                                    } else {
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                                    }
                                } else {
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
                                }
                            }
                        }
                    }
                } else {
                    // For a character without alternates, the credit and material checks and the
                    // slot placement match the base-suit branch above.
                    if (character.getCost() <= CreditManager.getCredits(player)) {
                        if (CraftingHelper.hasMaterials(player, character)) {
                            CraftingHelper.consumeMaterials(player, character.getMaterials());
                            CreditManager.removeCredits(player, character.getCost(), true);
                            if (character instanceof I3SlotSuit) {
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            } else {
                                player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            }
                        } else {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                        }
                    } else {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
                    }
                }
            } else {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That character is not craftable."));
            }
        } else {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You must not be wearing any armor."));
        }
    }

    /**
     * Swaps the suit of the character the player already is. The fee is a fixed 5000 credits, plus
     * getAltCost for an alternate. No materials are consumed and there is no armor check, so the
     * current pieces are overwritten. The character must be the very object returned by
     * LegendsHelper.getCharacter, compared with ==.
     */
    public static void convertSuit(EntityPlayer player, LegendsCharacter character, String name) {
        player.func_71053_j();
        if (character != null && LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) == character) {
            if (StarWarsCharacterManager.getAllCraftableCharacters().contains(character)) {
                if (character.hasAlts()) {
                    if (name == null || name.equals("Default")) {
                        // An equal balance is enough: exactly 5000 credits pays the fee.
                        if (5000 <= CreditManager.getCredits(player)) {
                            CreditManager.removeCredits(player, 5000, true);
                            if (character instanceof I3SlotSuit) {
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            } else {
                                player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            }
                        } else {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to convert."));
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Conversion price for this suit = 5000 tokens."));
                        }
                    } else {
                        for (int index = 0; index < character.getAltSuits().size(); index++) {
                            if (name.equals(character.getAltNames(index))) {
                                // Example: getAltCost of 2500 makes the price 7500, and that same
                                // sum is charged here and quoted in the failure message.
                                if (character.getAltCost(index) + 5000 <= CreditManager.getCredits(player)) {
                                    CreditManager.removeCredits(player, character.getAltCost(index) + 5000, true);
                                    if (character instanceof I3SlotSuit) {
                                        // Before a three-slot alternate is put on, slot 4 is set
                                        // to null so that no head piece from the previous suit
                                        // stays on the player.
                                        player.func_70062_b(4, null);
                                        player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(index * 3)));
                                        player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(index * 3 + 1)));
                                        player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(index * 3 + 2)));
                                    } else {
                                        player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(index * 4)));
                                        player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(index * 4 + 1)));
                                        player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(index * 4 + 2)));
                                        player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(index * 4 + 3)));
                                    }
                                } else {
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to convert."));
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Conversion price for this suit = " + (character.getAltCost(index) + 5000) + " tokens."));
                                }
                            }
                        }
                    }
                } else {
                    // This text is shared by characters without alternates and characters outside
                    // the craftable list.
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That character is not convertable."));
                }
            } else {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That character is not convertable."));
            }
        } else {
            // Reached when character is null, when the player has no character, or when the
            // player's character is a different one.
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Can't convert your suit to desired."));
        }
    }
}
