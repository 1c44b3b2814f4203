/*
 * Static helpers for a Star Wars module: logging, fixed message texts, chat sends gated on
 * player.field_70170_p.field_72995_K, a lightsaber-in-use test, pulling nearby item entities, shop
 * buying and selling, item name formatting, and crafting or converting character suits. Shop
 * methods check ShopManager lists and move credits through CreditManager. craftSuit and
 * convertSuit follow the same order: close the GUI with func_71053_j, validate the character,
 * check credits unless player.field_71075_bZ.field_75098_d is set, then trigger an achievement,
 * take payment and write suit items into slots 4 down to 1 with func_70062_b. The class holds no
 * mutable state, so calls need no set-up order.
 */
package com.ralnonia.starwars.management;

import com.ralnonia.legends.management.CraftingHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.ShopManager;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.starwars.items.ItemFocusingCrystal;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;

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
     * Writes to standard output with a fixed prefix, so these lines can be told apart from other
     * output.
     */
    public static void log(String message) {
        System.out.println("[Legends: Star Wars] " + message);
    }
    
    public static String getWeakMessage() {
        return "You don't have enough energy to perform this task.";
    }
    
    public static String getOverridenMessage() {
        return "You can't perform this task right now.";
    }
    
    /**
     * The message is sent only where player.field_70170_p.field_72995_K is false, so calling this
     * from both places where the flag differs produces one message, not two.
     */
    public static void sendForceMessage(EntityPlayer player, String msg) {
        if (!player.field_70170_p.field_72995_K) {
            player.func_145747_a(new ChatComponentText(msg));
        }
    }
    
    /**
     * All three conditions must hold. The null test comes first, so ItemLightsaberBase.isActive
     * only runs once a current lightsaber has been found.
     */
    public static boolean isUsingLightsaber(EntityPlayer player) {
        return (LightsaberHelper.getCurrentLightsaber(player) != null
                && ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player))
                && player.field_82175_bq);
    }
    
    /**
     * The search box is built around the given entity's field_70121_D, not around the player, and
     * then grown by radius on each axis with func_72314_b. Items near the entity are pulled toward
     * the player. Nothing happens when player.field_70170_p.field_72995_K is true.
     */
    public static void pullItems(EntityPlayer player, Entity entity, double radius) {
        //Loop through all items in radius.
        if (!player.field_70170_p.field_72995_K) {
            // Every EntityItem whose box meets the grown box is returned; an empty list leaves the
            // loop with nothing to do.
            List<EntityItem> items = player.field_70170_p.func_72872_a(EntityItem.class, entity.field_70121_D.func_72314_b(radius, radius, radius));
            //Push each item towards the player.
            for (EntityItem it : items) {
                // Horizontal offsets run from the item to the player. Example: player at x=10, z=0
                // and item at x=0, z=0 gives distX=10 and distZ=0.
                double distX = player.field_70165_t - it.field_70165_t;
                double distZ = player.field_70161_v - it.field_70161_v;
                double distY = ((it.field_70163_u) + 1.5D) - player.field_70163_u;
                // atan2 takes z first, so in the example dir is 0 and the horizontal push points
                // along +x, toward the player.
                double dir = (Math.atan2(distZ, distX));
                // The strength is fixed at 5 whatever the distance or radius, so far and near
                // items get the same push.
                double speed = 5;

                // distY is the item height plus 1.5 minus the player height. Item at y=60 with
                // player at y=64 gives -2.5, which adds 5 to field_70181_x. Item at y=63 gives
                // 0.5, which adds nothing.
                if (distY < 0) {
                    it.field_70181_x += speed;
                }

                // With dir=0 from the example, field_70159_w becomes 5 and field_70179_y becomes
                // 0. These two fields are overwritten, not added to, unlike field_70181_x.
                it.field_70159_w = Math.cos(dir) * speed;
                it.field_70179_y = Math.sin(dir) * speed;
            }
        }
    }
    
    /**
     * Attempts to purchase a given ItemStack for the specified player.
     * 
     * @param player The player who is requesting the purchase.
     * @param item The ItemStack being purchased.
     */
    public static void buyItem(EntityPlayer player, ItemStack item) {
        // The item must be non-null and in ShopManager.getAllBuyableItems(); the null check on the
        // list comes first so contains is never called on null. Each failure path closes the GUI
        // and sends a red message.
        if (ShopManager.getAllBuyableItems() != null && item.func_77973_b() != null && ShopManager.getAllBuyableItems().contains(item.func_77973_b())) {
            int cost = ShopManager.getCost(item);
            // The check is strict: with 500 credits and a cost of 500 the purchase goes ahead.
            // When field_75098_d is set, the funds check is skipped.
            if (CreditManager.getCredits(player) < cost && !player.field_71075_bZ.field_75098_d) {
                player.func_71053_j();
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Insufficient funds."));
                }
            }
            else {
                // Space is checked before any credits are taken, so a full inventory costs
                // nothing.
                if (LegendsHelper.inventoryHasSpaceForItem(player)) {
                    //Deduct the credits from the user account.
                    if (!player.field_71075_bZ.field_75098_d) {
                        // When field_75098_d is set, the item is given without any deduction.
                        CreditManager.removeCredits(player, cost, true);
                    }
                    
                    //Focusing Crystal must be created by ID.
                    if (item.func_77973_b() instanceof ItemFocusingCrystal) {
                        // Crystals are rebuilt by CrystalHelper from the stack's func_77960_j
                        // value instead of copying the given stack.
                        player.field_71071_by.func_70441_a(CrystalHelper.createFocusingCrystal(item.func_77960_j()));
                    }
                    
                    else {
                        // Only the item and its func_77960_j value go into the new stack, with a
                        // count of 1, so one item is given whatever count the requested stack had.
                        player.field_71071_by.func_70441_a(new ItemStack(item.func_77973_b(), 1, item.func_77960_j()));
                    }
                    player.field_70170_p.func_72956_a(player, "random.orb", 1.0F, 1.0F);
                }
                else {
                    player.func_71053_j();
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not enough inventory space for purchase."));
                    }
                }
            }
        }
        else {
            player.func_71053_j();
            if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "This item is not purchaseable."));
            }
        }
    }
    
    /**
     * Attempts to sell a given ItemStack for the specified player.
     * 
     * @param player The player who is requesting the sale.
     * @param item The ItemStack being sold.
     */
    public static void sellItem(EntityPlayer player, ItemStack item) {
        // Sales check ShopManager.getAllItems(), not the buyable list, so items that cannot be
        // bought can still be sold. Every failure is silent: no GUI close and no message.
        if (ShopManager.getAllItems() != null && item.func_77973_b() != null && ShopManager.getAllItems().contains(item.func_77973_b())) {
            // The sale only goes ahead when func_70431_c accepts the stack; the price comes from
            // the same ShopManager.getCost used for buying.
            if (player.field_71071_by.func_70431_c(item)) {
                int cost = ShopManager.getCost(item);
                CreditManager.addCredits(player, cost, false);
                // Credits are added before the stack is consumed through
                // LegendsHelper.consumeItemStack.
                LegendsHelper.consumeItemStack(player, item);
                player.field_70170_p.func_72956_a(player, "random.orb", 1.0F, 1.0F);
            }
        }
    }
    
    /**
     * Crystals take their name from CrystalHelper by func_77960_j; other items use func_82833_r.
     */
    public static String formatItem(ItemStack itemstack) {
        String s = itemstack.func_77973_b() instanceof ItemFocusingCrystal
                ? CrystalHelper.getFocusingCrystalNameFromID(itemstack.func_77960_j())
                : itemstack.func_82833_r();
        // Only the first slash is split on: "Jedi/Robes" becomes "Jedi (Robes)", and "a/b/c"
        // becomes "a (b/c)". Names without a slash come back unchanged.
        if (s.contains("/")) {
            s = String.format("%s (%s)", s.substring(0, s.indexOf("/")), s.substring(s.indexOf("/") + 1));
        }
        
        return s;
    }
    
    public static void craftSuit(EntityPlayer player, LegendsCharacter c, String name) {
        // The GUI closes before any check, so it closes on success and on every failure.
        player.func_71053_j();//Close the GUI.
        // A null character and a player wearing armor both lead to the armor message in the final
        // else.
        if (c != null && !SuitCheckerHelper.hasArmorOn(player)) {
            if (StarWarsCharacterManager.getAllCraftableCharacters().contains(c)) {
                if (c.hasAlts()) {
                    // A null or "Default" name crafts the base suit at c.getCost(). The null test
                    // comes first, so name.equals is never called on null here.
                    if (name == null || name.equals("Default")) {
                        // Funds are tested before materials, so a player short on both sees only
                        // the funds message. Either failure returns before anything is consumed or
                        // charged.
                        if (c.getCost() > CreditManager.getCredits(player) && !player.field_71075_bZ.field_75098_d) {
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                        + "You don't have enough funds to craft."));
                            }
                            return;
                        } else if (!CraftingHelper.hasMaterials(player, c, name) && !player.field_71075_bZ.field_75098_d) {
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                        + "You don't have the proper materials to craft."));
                            }
                            return;
                        }
                        //Add a PlayerAchievement for this specific suit.
                        PlayerHelper.triggerCharacterAchievement(player, c, name);

                        //Consume the materials.
                        CraftingHelper.consumeMaterials(player, c.getMaterials(player, name));

                        //Deduct the credits from the user account.
                        CreditManager.removeCredits(player, c.getCost(), true);

                        // I3SlotSuit characters fill only slots 3, 2 and 1, leaving slot 4 as it
                        // was. Other characters fill all four slots, from 4 down to 1.
                        if (c instanceof I3SlotSuit) {
                            player.func_70062_b(3, new ItemStack(c.getChestplate()));

                            player.func_70062_b(2, new ItemStack(c.getLeggings()));

                            player.func_70062_b(1, new ItemStack(c.getBoots()));
                        } else {
                            player.func_70062_b(4, new ItemStack(c.getHelmet()));

                            player.func_70062_b(3, new ItemStack(c.getChestplate()));

                            player.func_70062_b(2, new ItemStack(c.getLeggings()));

                            player.func_70062_b(1, new ItemStack(c.getBoots()));
                        }
                        
                        //Apply random shiny armor.
                        LegendsHelper.setRandomShinyArmor(player);
                    } else {
                        // Each alt index whose name matches is tried. A failed check uses
                        // continue, not return, so later alts with the same name still get
                        // checked. If no name matches, nothing is crafted and no message is sent.
                        for (int i = 0; i < c.getAltSuits().size(); i++) {
                            if (name.equals(c.getAltNames(i))) {
                                // An alt costs the base plus its own cost: base 2000 and alt 1000
                                // need 3000 credits, unless field_75098_d is set.
                                if ((c.getCost() + c.getAltCost(i)) > CreditManager.getCredits(player) && !player.field_71075_bZ.field_75098_d) {
                                    if (!player.field_70170_p.field_72995_K) {
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                                + "You don't have enough funds to craft."));
                                    }
                                    continue;
                                } else if (!CraftingHelper.hasMaterials(player, c, name) && !player.field_71075_bZ.field_75098_d) {
                                    if (!player.field_70170_p.field_72995_K) {
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                                + "You don't have the proper materials to craft."));
                                    }
                                    continue;
                                }
                                //Add a PlayerAchievement for this specific suit.
                                PlayerHelper.triggerCharacterAchievement(player, c, name);

                                //Consume the materials.
                                CraftingHelper.consumeMaterials(player, c.getMaterials(player, name));

                                //Deduct the credits from the user account.
                                CreditManager.removeCredits(player, c.getCost() + c.getAltCost(i), true);
                                
                                if (c instanceof I3SlotSuit) {
                                    // getAltSuitsItem is a flat list with 3 items per alt for
                                    // I3SlotSuit characters and 4 for the rest. For alt i=2 that
                                    // is items 6, 7 and 8, or items 8 to 11.
                                    player.func_70062_b(3, new ItemStack((Item) c.getAltSuitsItem().get(i * 3)));

                                    player.func_70062_b(2, new ItemStack((Item) c.getAltSuitsItem().get(i * 3 + 1)));

                                    player.func_70062_b(1, new ItemStack((Item) c.getAltSuitsItem().get(i * 3 + 2)));
                                } else {
                                    player.func_70062_b(4, new ItemStack((Item) c.getAltSuitsItem().get(i * 4)));

                                    player.func_70062_b(3, new ItemStack((Item) c.getAltSuitsItem().get(i * 4 + 1)));

                                    player.func_70062_b(2, new ItemStack((Item) c.getAltSuitsItem().get(i * 4 + 2)));

                                    player.func_70062_b(1, new ItemStack((Item) c.getAltSuitsItem().get(i * 4 + 3)));
                                }
                                
                                //Apply random shiny armor.
                                LegendsHelper.setRandomShinyArmor(player);
                            }
                        }
                    }
                } else {
                    // Characters without alts pass the name to hasMaterials and getMaterials
                    // unchanged, even when it is null, and always charge c.getCost().
                    if (c.getCost() > CreditManager.getCredits(player) && !player.field_71075_bZ.field_75098_d) {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                    + "You don't have enough funds to craft."));
                        }
                        return;
                    } else if (!CraftingHelper.hasMaterials(player, c, name) && !player.field_71075_bZ.field_75098_d) {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                    + "You don't have the proper materials to craft."));
                        }
                        return;
                    }
                    //Add a PlayerAchievement for this specific suit.
                    PlayerHelper.triggerCharacterAchievement(player, c, name);
                    
                    //Consume the materials.
                    CraftingHelper.consumeMaterials(player, c.getMaterials(player, name));

                    //Deduct the credits from the user account.
                    CreditManager.removeCredits(player, c.getCost(), true);

                    if (c instanceof I3SlotSuit) {
                        player.func_70062_b(3, new ItemStack(c.getChestplate()));

                        player.func_70062_b(2, new ItemStack(c.getLeggings()));

                        player.func_70062_b(1, new ItemStack(c.getBoots()));
                    } else {
                        player.func_70062_b(4, new ItemStack(c.getHelmet()));

                        player.func_70062_b(3, new ItemStack(c.getChestplate()));

                        player.func_70062_b(2, new ItemStack(c.getLeggings()));

                        player.func_70062_b(1, new ItemStack(c.getBoots()));
                    }
                    
                    //Apply random shiny armor.
                    LegendsHelper.setRandomShinyArmor(player);
                }
            } else {
                // The character is not in StarWarsCharacterManager.getAllCraftableCharacters(), so
                // nothing is checked or charged.
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                + "That character is not craftable."));
                }
            }
        } else {
            if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                + "You must not be wearing any armor."));
            }
        }
    }
    
    /**
     * Converting has no materials or armor check, unlike craftSuit. The price is a flat 5000 for
     * the default suit, or 5000 plus the alt cost, and the paintJob achievement is triggered
     * before credits are removed.
     */
    public static void convertSuit(EntityPlayer player, LegendsCharacter c, String name) {
        player.func_71053_j(); //Close the GUI.
        // The player's current character must be the same object as c (tested with ==), not just
        // equal.
        if (c != null && LegendsHelper.getCharacter(player) != null
                && LegendsHelper.getCharacter(player) == c) {
            if (StarWarsCharacterManager.getAllCraftableCharacters().contains(c)) {
                if (c.hasAlts()) {
                    if (name != null && !name.equals("Default")) {
                        for (int i = 0; i < c.getAltSuits().size(); i++) {
                            if (name.equals(c.getAltNames(i))) {
                                // The test is strict: with an alt cost of 1500, 6500 credits is
                                // enough and 6499 is not. On failure the loop goes on to the next
                                // index.
                                if ((c.getAltCost(i) + 5000) > CreditManager.getCredits(player) && !player.field_71075_bZ.field_75098_d) {
                                    if (!player.field_70170_p.field_72995_K) {
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                                + "You don't have enough funds to convert."));
                                        // A second message gives the full conversion price so the
                                        // player knows how much is needed.
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                                + "Conversion price for this suit = " + (c.getAltCost(i) + 5000) + " tokens."));
                                    }
                                }
                                else {
                                    //Trigger the paint job achievement.
                                    player.func_71029_a(LegendsAchievements.paintJob);

                                    //Deduct the credits from the user account.
                                    CreditManager.removeCredits(player, c.getAltCost(i) + 5000, true);

                                    if (c instanceof I3SlotSuit) {
                                        // The 3-slot alt path clears slot 4 with null before
                                        // writing slots 3 to 1 from the flat alt list.
                                        player.func_70062_b(4, null);

                                        player.func_70062_b(3, new ItemStack((Item) c.getAltSuitsItem().get(i * 3)));

                                        player.func_70062_b(2, new ItemStack((Item) c.getAltSuitsItem().get(i * 3 + 1)));

                                        player.func_70062_b(1, new ItemStack((Item) c.getAltSuitsItem().get(i * 3 + 2)));
                                    }
                                    else {
                                        player.func_70062_b(4, new ItemStack((Item) c.getAltSuitsItem().get(i * 4)));

                                        player.func_70062_b(3, new ItemStack((Item) c.getAltSuitsItem().get(i * 4 + 1)));

                                        player.func_70062_b(2, new ItemStack((Item) c.getAltSuitsItem().get(i * 4 + 2)));

                                        player.func_70062_b(1, new ItemStack((Item) c.getAltSuitsItem().get(i * 4 + 3)));
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // Any name that is null or "Default" takes this branch and costs only the
                        // flat 5000.
                        if (5000 > CreditManager.getCredits(player) && !player.field_71075_bZ.field_75098_d) {
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                        + "You don't have enough funds to convert."));
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                                + "Conversion price for this suit = 5000 tokens."));
                            }
                        }
                        else {
                            //Trigger the paint job achievement.
                            player.func_71029_a(LegendsAchievements.paintJob);

                            //Deduct the credits from the user account.
                            CreditManager.removeCredits(player, 5000, true);

                            // The default 3-slot path writes slots 3 to 1 and leaves slot 4 as it
                            // was.
                            if (c instanceof I3SlotSuit) {
                                player.func_70062_b(3, new ItemStack(c.getChestplate()));

                                player.func_70062_b(2, new ItemStack(c.getLeggings()));

                                player.func_70062_b(1, new ItemStack(c.getBoots()));
                            }
                            else {
                                player.func_70062_b(4, new ItemStack(c.getHelmet()));

                                player.func_70062_b(3, new ItemStack(c.getChestplate()));

                                player.func_70062_b(2, new ItemStack(c.getLeggings()));

                                player.func_70062_b(1, new ItemStack(c.getBoots()));
                            }   
                        }
                    }
                }
                else {
                    // Characters without alts get the same text as characters that cannot be
                    // crafted, so the message does not say which check failed.
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                + "That character is not convertable."));
                    }
                }
            }
            else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                                + "That character is not convertable."));
                }
            }
        }
        else {
            // Reached when c is null, the player has no current character, or the current
            // character is not c.
            if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold
                        + "Can't convert your suit to desired."));
            }
        }
    }
}
