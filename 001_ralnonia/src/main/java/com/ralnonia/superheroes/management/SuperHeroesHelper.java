/*
 * Static helpers that give a player a character's suit, switch a worn suit to another variant,
 * sell gadgets, look for kryptonite blocks near an entity and put Iron Man pieces on with preset
 * damage. The six suit methods share one shape: call func_71053_j, run nested checks in a fixed
 * order, then charge tokens and materials, fire achievements and write the armor positions through
 * func_70062_b. A variant is picked by comparing the variation string with getAltNames(i), and i
 * then indexes into the flat getAltSuitsItem() list. No state lives here; everything is read from
 * and written to the player and the static managers.
 */
package com.ralnonia.superheroes.management;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.CraftingHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.characters.BlackAdam;
import com.ralnonia.superheroes.characters.SpiderMan;
import com.ralnonia.superheroes.characters.Superman;
import com.ralnonia.superheroes.characters.Thor;
import com.ralnonia.superheroes.characters.ironman.UnderArmor;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;

/**
 * Holds no fields, so every method works only on its arguments and the static managers it calls,
 * and calls from different players do not interact through this class.
 */
public class SuperHeroesHelper {

    /**
     * Crafts a craftable character's suit onto an unarmored player. The checks run in this order:
     * character present and no armor worn, then listed as craftable, then tokens, then materials.
     * Any failure leaves tokens, materials and armor untouched and sends at most one red chat
     * line. Which cost and item list apply depends on hasAlts() and on the variation string.
     */
    public static void craftSuit(EntityPlayer player, LegendsCharacter character, String variation) {
        // Runs before any check, so the call happens even when crafting is refused.
        player.func_71053_j();
        // hasArmorOn must be false because the later writes overwrite the armor positions. A null
        // character also lands in the "must not be wearing any armor" message at the bottom of the
        // method.
        if (character != null && !SuitCheckerHelper.hasArmorOn(player)) {
            // Membership test on the craftable list; a character missing from it gets "That
            // character is not craftable." even when tokens and materials would do.
            if (SuperHeroesCharacterManager.getAllCraftableCharacters().contains(character)) {
                // With no alternates the variation string plays no part in cost or items, though
                // it is still passed to hasMaterials, getMaterials and the achievement call.
                if (!character.hasAlts()) {
                    // Equal values pass, e.g. a cost of 300 with exactly 300 tokens. Unlike the
                    // other branches, this test does not consult field_75098_d.
                    if (character.getCost() <= TokenManager.getTokens(player)) {
                        // The variation is passed through so material needs can differ per
                        // variant; the failure message for this test is in the else branch below.
                        if (CraftingHelper.hasMaterials(player, character, variation)) {
                            // All checks have passed at this point; from here the method changes
                            // player state, starting with the character achievement.
                            PlayerHelper.triggerCharacterAchievement(player, character, variation);
                            // Materials come from getMaterials for the same player and variation
                            // that hasMaterials just checked, so the check and the removal stay in
                            // step.
                            CraftingHelper.consumeMaterials(player, character.getMaterials(player, variation));
                            // Charges the base cost alone; the alternate branches below add
                            // getAltCost(i) to it.
                            TokenManager.removeTokens(player, character.getCost(), true);

                            // Extra achievements for two characters, on top of the per-character
                            // one fired above; other characters get none here.
                            if (character instanceof SpiderMan)
                                player.func_71029_a(LegendsAchievements.spiderMan);
                            else if (character instanceof Superman)
                                player.func_71029_a(LegendsAchievements.superman);

                            // BlackAdam gets no helmet: index 4 (the position the default branch
                            // fills with getHelmet) is set to null, and indexes 3, 2 and 1 take
                            // chestplate, leggings and boots.
                            if (character instanceof BlackAdam) {
                                player.func_70062_b(4, null);
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            } else if (character instanceof I3SlotSuit) {
                                player.func_70062_b(4, null);
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            } else {
                                player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            }

                            // Runs after the pieces are in place, so it can act on the new suit.
                            LegendsHelper.setRandomShinyArmor(player);
                        } else {
                            // Chat output is sent only when field_72995_K is false; otherwise this
                            // path ends silently.
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                            }
                        }
                    } else {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
                        }
                    }
                } else {
                    // A null or "Default" variation skips the variant search and falls to the
                    // base-suit branch further down, priced at getCost() alone.
                    if (variation != null && !variation.equals("Default")) {
                        // Scans every variant index; with no name match nothing is charged,
                        // equipped or reported, and the method returns without any message.
                        for (int i = 0; i < character.getAltSuits().size(); i++) {
                            // Exact, case-sensitive match against the variant name at index i;
                            // that same i selects the cost and the slice of getAltSuitsItem().
                            if (variation.equals(character.getAltNames(i))) {
                                // A variant costs the base plus its own surcharge, e.g. 1000 + 250
                                // needs 1250 tokens. A true field_75098_d lets this test pass
                                // regardless of tokens.
                                if (((character.getCost() + character.getAltCost(i)) <= TokenManager.getTokens(player)) || player.field_71075_bZ.field_75098_d) {
                                    // The same field_75098_d flag also lets the material test
                                    // pass, yet consumeMaterials still runs below.
                                    if ((CraftingHelper.hasMaterials(player, character, variation)) || (player.field_71075_bZ.field_75098_d)) {
                                        PlayerHelper.triggerCharacterAchievement(player, character, variation);
                                        CraftingHelper.consumeMaterials(player, character.getMaterials(player, variation));
                                        // Removes the same combined amount that was checked, e.g.
                                        // 1250 in the example above.
                                        TokenManager.removeTokens(player, character.getCost() + character.getAltCost(i), true);

                                        if (character instanceof SpiderMan)
                                            player.func_71029_a(LegendsAchievements.spiderMan);
                                        else if (character instanceof Superman)
                                            player.func_71029_a(LegendsAchievements.superman);

                                        // Thor's variants mix three- and four-piece suits, so no
                                        // fixed stride fits and each index has its own slice of
                                        // getAltSuitsItem(). The 41 entries run: i=0 takes 0–3,
                                        // i=1 to 4 take three each (4–15), i=5 takes 16–19, i=6
                                        // takes 20–22, i=7 takes 23–26, i=8 and 9 take three each
                                        // (27–32), i=10 takes 33–36 and i=11 takes 37–40. Any i
                                        // above 11 writes no armor.
                                        if (character instanceof Thor) {
                                            // Four-piece variant: entries 0 to 3 fill indexes 4
                                            // down to 1, helmet first.
                                            if (i == 0) {
                                                player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(0)));
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(1)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(2)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(3)));
                                            } else if (i == 1) {
                                                // Three-piece variants clear index 4 and start where
                                                // the previous slice ended; i=1 starts at 4 because
                                                // i=0 used four entries.
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(4)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(5)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(6)));
                                            } else if (i == 2) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(7)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(8)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(9)));
                                            } else if (i == 3) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(10)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(11)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(12)));
                                            } else if (i == 4) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(13)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(14)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(15)));
                                            } else if (i == 5) {
                                                // Back to four entries (16–19); it begins at 16
                                                // because i=1 to 4 used 4 + 3×4 = 16 entries.
                                                player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(16)));
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(17)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(18)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(19)));
                                            } else if (i == 6) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(20)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(21)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(22)));
                                            } else if (i == 7) {
                                                // Four entries 23–26, following i=6's three entries
                                                // 20–22.
                                                player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(23)));
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(24)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(25)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(26)));
                                            } else if (i == 8) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(27)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(28)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(29)));
                                            } else if (i == 9) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(30)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(31)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(32)));
                                            } else if (i == 10) {
                                                // i=10 and i=11 are four-piece, ending the list at
                                                // entry 40.
                                                player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(33)));
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(34)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(35)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(36)));
                                            } else if (i == 11) {
                                                player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(37)));
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(38)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(39)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(40)));
                                            }
                                        } else if (character instanceof BlackAdam) {
                                            // BlackAdam's list is 0–2 for the three-piece i=0 and
                                            // 3–6 for the four-piece i=1; any other i writes no
                                            // armor.
                                            if (i == 0) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(0)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(1)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(2)));
                                            } else if (i == 1) {
                                                player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(3)));
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(4)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(5)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(6)));
                                            }
                                        } else if (character instanceof I3SlotSuit) {
                                            // Three-piece variants are packed three per index with
                                            // no gaps, so variant i starts at 3×i; e.g. i=2 reads
                                            // entries 6, 7 and 8.
                                            player.func_70062_b(4, null);
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(0 + i * 3)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(1 + i * 3)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(2 + i * 3)));
                                        } else {
                                            // Four-piece variants start at 4×i; e.g. i=2 reads
                                            // entries 8, 9, 10 and 11, helmet first.
                                            player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(0 + i * 4)));
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(1 + i * 4)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(2 + i * 4)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(3 + i * 4)));
                                        }

                                        // Same finishing step as the other crafting paths, after
                                        // the variant's pieces are written.
                                        LegendsHelper.setRandomShinyArmor(player);
                                    } else {
                                        if (!player.field_70170_p.field_72995_K) {
                                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                                        }
                                    }
                                } else {
                                    if (!player.field_70170_p.field_72995_K) {
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
                                    }
                                }
                            }
                        }
                    } else {
                        // Base suit of a character that has alternates. Unlike the no-alternate
                        // branch, field_75098_d lets both the cost and the material tests pass
                        // here.
                        if (character.getCost() <= TokenManager.getTokens(player) || player.field_71075_bZ.field_75098_d) {
                            if ((CraftingHelper.hasMaterials(player, character, variation)) || (player.field_71075_bZ.field_75098_d)) {
                                PlayerHelper.triggerCharacterAchievement(player, character, variation);
                                CraftingHelper.consumeMaterials(player, character.getMaterials(player, variation));
                                TokenManager.removeTokens(player, character.getCost(), true);

                                if (character instanceof SpiderMan)
                                    player.func_71029_a(LegendsAchievements.spiderMan);
                                else if (character instanceof Superman)
                                    player.func_71029_a(LegendsAchievements.superman);

                                // Same slot layout as the no-alternate branch: BlackAdam and
                                // three-piece suits clear index 4, others get a helmet.
                                if (character instanceof BlackAdam) {
                                    player.func_70062_b(4, null);
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                } else if (character instanceof I3SlotSuit) {
                                    player.func_70062_b(4, null);
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                } else {
                                    player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                }

                                LegendsHelper.setRandomShinyArmor(player);
                            } else {
                                if (!player.field_70170_p.field_72995_K) {
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                                }
                            }
                        } else {
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
                            }
                        }
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That character is not craftable."));
                }
            }
        } else {
            if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You must not be wearing any armor."));
            }
        }
    }

    /**
     * Same check-then-charge flow as craftSuit, but membership is tested against the Iron Man suit
     * list and there are no per-character slot tables or extra achievements. field_75098_d lets
     * the cost and material tests pass in every branch. Variant pieces come from getAltSuitsItem()
     * with a stride of 3 or 4.
     */
    public static void craftIronManArmor(EntityPlayer player, LegendsCharacter character, String variation) {
        // Runs before any check, as in craftSuit.
        player.func_71053_j();
        if (character != null && !SuitCheckerHelper.hasArmorOn(player)) {
            // Suits outside IronManArmorManager.getAllSuits() stop here with "That armor is not
            // craftable."
            if (IronManArmorManager.getAllSuits().contains(character)) {
                if (!character.hasAlts()) {
                    // Equal token counts pass; field_75098_d passes regardless of tokens.
                    if (character.getCost() <= TokenManager.getTokens(player) || player.field_71075_bZ.field_75098_d) {
                        if ((CraftingHelper.hasMaterials(player, character, variation)) || (player.field_71075_bZ.field_75098_d)) {
                            PlayerHelper.triggerCharacterAchievement(player, character, variation);
                            CraftingHelper.consumeMaterials(player, character.getMaterials(player, variation));
                            TokenManager.removeTokens(player, character.getCost(), true);

                            // Only two layouts apply here: three-piece suits clear index 4, all
                            // others get four pieces.
                            if (character instanceof I3SlotSuit) {
                                player.func_70062_b(4, null);
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            } else {
                                player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            }

                            // Runs after the armor writes so the fresh pieces are what it affects.
                            LegendsHelper.setRandomShinyArmor(player);
                        } else {
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                            }
                        }
                    } else {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
                        }
                    }
                } else {
                    // Null or "Default" goes to the base-suit branch below.
                    if (variation != null && !variation.equals("Default")) {
                        // An unmatched variation name ends the method with nothing charged and no
                        // message.
                        for (int i = 0; i < character.getAltSuits().size(); i++) {
                            if (variation.equals(character.getAltNames(i))) {
                                // Variant price is base plus surcharge, e.g. 800 + 200 needs 1000
                                // tokens.
                                if (((character.getCost() + character.getAltCost(i)) <= TokenManager.getTokens(player)) || player.field_71075_bZ.field_75098_d) {
                                    if ((CraftingHelper.hasMaterials(player, character, variation)) || (player.field_71075_bZ.field_75098_d)) {
                                        PlayerHelper.triggerCharacterAchievement(player, character, variation);
                                        CraftingHelper.consumeMaterials(player, character.getMaterials(player, variation));
                                        // Charges the same combined total that was tested above.
                                        TokenManager.removeTokens(player, character.getCost() + character.getAltCost(i), true);

                                        // Stride 3 for three-piece suits (i=1 → 3, 4, 5) and
                                        // stride 4 otherwise (i=1 → 4, 5, 6, 7).
                                        if (character instanceof I3SlotSuit) {
                                            player.func_70062_b(4, null);
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(0 + i * 3)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(1 + i * 3)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(2 + i * 3)));
                                        } else {
                                            player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(0 + i * 4)));
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(1 + i * 4)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(2 + i * 4)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(3 + i * 4)));
                                        }

                                        LegendsHelper.setRandomShinyArmor(player);
                                    } else {
                                        if (!player.field_70170_p.field_72995_K) {
                                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                                        }
                                    }
                                } else {
                                    if (!player.field_70170_p.field_72995_K) {
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
                                    }
                                }
                            }
                        }
                    } else {
                        // Base suit of a character with alternates, priced at getCost() alone.
                        if (character.getCost() <= TokenManager.getTokens(player) || player.field_71075_bZ.field_75098_d) {
                            if ((CraftingHelper.hasMaterials(player, character, variation)) || (player.field_71075_bZ.field_75098_d)) {
                                PlayerHelper.triggerCharacterAchievement(player, character, variation);
                                CraftingHelper.consumeMaterials(player, character.getMaterials(player, variation));
                                TokenManager.removeTokens(player, character.getCost(), true);

                                // Same two-way layout as the no-alternate branch.
                                if (character instanceof I3SlotSuit) {
                                    player.func_70062_b(4, null);
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                } else {
                                    player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                }

                                LegendsHelper.setRandomShinyArmor(player);
                            } else {
                                if (!player.field_70170_p.field_72995_K) {
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                                }
                            }
                        } else {
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
                            }
                        }
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    // Wording differs from craftSuit's "That character is not craftable.", so
                    // players see which crafting path refused them.
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That armor is not craftable."));
                }
            }
        } else {
            if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You must not be wearing any armor."));
            }
        }
    }

    /**
     * Same flow as craftSuit, restricted to the batsuit list, with field_75098_d letting the cost
     * and material tests pass. Variant pieces use the stride-3 or stride-4 layout; there is no
     * Thor or BlackAdam table for variants here.
     */
    public static void craftBatsuit(EntityPlayer player, LegendsCharacter character, String variation) {
        player.func_71053_j();
        if (character != null && !SuitCheckerHelper.hasArmorOn(player)) {
            // Membership in getAllBatsuits() decides whether this path may craft the character at
            // all.
            if (SuperHeroesCharacterManager.getAllBatsuits().contains(character)) {
                if (!character.hasAlts()) {
                    // In this no-alternate branch a failed token test falls through to no else, so
                    // no chat message follows it.
                    if (character.getCost() <= TokenManager.getTokens(player) || player.field_71075_bZ.field_75098_d) {
                        // Materials can be skipped through field_75098_d, but consumeMaterials
                        // still runs once this passes.
                        if ((CraftingHelper.hasMaterials(player, character, variation)) || (player.field_71075_bZ.field_75098_d)) {
                            PlayerHelper.triggerCharacterAchievement(player, character, variation);
                            CraftingHelper.consumeMaterials(player, character.getMaterials(player, variation));
                            TokenManager.removeTokens(player, character.getCost(), true);

                            // This BlackAdam case writes indexes 3, 2 and 1 and does not touch
                            // index 4, whereas the matching case further down sets index 4 to
                            // null.
                            if (character instanceof BlackAdam) {
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            } else if (character instanceof I3SlotSuit) {
                                player.func_70062_b(4, null);
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            } else {
                                player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            }

                            // Runs after the armor is in place.
                            LegendsHelper.setRandomShinyArmor(player);
                        } else {
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                            }
                        }
                    }
                } else {
                    // Null or "Default" selects the base suit priced at getCost() only.
                    if (variation != null && !variation.equals("Default")) {
                        // No name match means no charge and no message.
                        for (int i = 0; i < character.getAltSuits().size(); i++) {
                            if (variation.equals(character.getAltNames(i))) {
                                // Price is getCost() + getAltCost(i), e.g. 600 + 150 = 750 tokens.
                                if (((character.getCost() + character.getAltCost(i)) <= TokenManager.getTokens(player)) || player.field_71075_bZ.field_75098_d) {
                                    if ((CraftingHelper.hasMaterials(player, character, variation)) || (player.field_71075_bZ.field_75098_d)) {
                                        PlayerHelper.triggerCharacterAchievement(player, character, variation);
                                        CraftingHelper.consumeMaterials(player, character.getMaterials(player, variation));
                                        TokenManager.removeTokens(player, character.getCost() + character.getAltCost(i), true);

                                        // Stride 3 for three-piece variants, e.g. i=3 reads 9, 10,
                                        // 11; stride 4 otherwise, e.g. i=3 reads 12 to 15.
                                        if (character instanceof I3SlotSuit) {
                                            player.func_70062_b(4, null);
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(0 + i * 3)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(1 + i * 3)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(2 + i * 3)));
                                        } else {
                                            player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(0 + i * 4)));
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(1 + i * 4)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(2 + i * 4)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(3 + i * 4)));
                                        }

                                        LegendsHelper.setRandomShinyArmor(player);
                                    } else {
                                        if (!player.field_70170_p.field_72995_K) {
                                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                                        }
                                    }
                                } else {
                                    if (!player.field_70170_p.field_72995_K) {
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
                                    }
                                }
                            }
                        }
                    } else {
                        // Base suit of a character that has alternates.
                        if (character.getCost() <= TokenManager.getTokens(player) || player.field_71075_bZ.field_75098_d) {
                            if ((CraftingHelper.hasMaterials(player, character, variation)) || (player.field_71075_bZ.field_75098_d)) {
                                PlayerHelper.triggerCharacterAchievement(player, character, variation);
                                CraftingHelper.consumeMaterials(player, character.getMaterials(player, variation));
                                TokenManager.removeTokens(player, character.getCost(), true);

                                // Here BlackAdam clears index 4 as well, matching craftSuit.
                                if (character instanceof BlackAdam) {
                                    player.func_70062_b(4, null);
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                } else if (character instanceof I3SlotSuit) {
                                    player.func_70062_b(4, null);
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                } else {
                                    player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                }

                                LegendsHelper.setRandomShinyArmor(player);
                            } else {
                                if (!player.field_70170_p.field_72995_K) {
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                                }
                            }
                        } else {
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to craft."));
                            }
                        }
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That character is not craftable."));
                }
            }
        } else {
            if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You must not be wearing any armor."));
            }
        }
    }

    /**
     * Repaints the suit of the character the player already is into another variant, for tokens
     * only. The player must already be that character, the character must be craftable and have
     * alternates, and the regulator test on func_82169_q(2) must pass. No materials are taken, no
     * armor-free check runs, and setRandomShinyArmor is not called. Prices are 500 plus the
     * variant surcharge, or a flat 500 for the base suit.
     */
    public static void convertSuit(EntityPlayer player, LegendsCharacter character, String variation) {
        // Runs before any check, as in the crafting methods.
        player.func_71053_j();
        // Reference comparison: the player's current character must be the same object as the
        // argument, not just an equal one.
        if (character != null && LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) == character) {
            // Uses the same craftable list as craftSuit, so only characters that can be crafted
            // can be converted.
            if (SuperHeroesCharacterManager.getAllCraftableCharacters().contains(character)) {
                // Characters without alternates have nothing to convert to and get "That character
                // is not convertable."
                if (!character.hasAlts()) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That character is not convertable."));
                    }
                } else {
                    // Null or "Default" converts back to the base suit for the flat 500.
                    if (variation != null && !variation.equals("Default")) {
                        // A variation that matches no variant name leaves the player unchanged and
                        // sends no message.
                        for (int i = 0; i < character.getAltSuits().size(); i++) {
                            if (variation.equals(character.getAltNames(i))) {
                                // Conversion price is the variant surcharge plus 500, e.g. a
                                // surcharge of 1500 needs 2000 tokens; field_75098_d passes
                                // regardless.
                                if (((character.getAltCost(i) + 500) <= TokenManager.getTokens(player)) || player.field_71075_bZ.field_75098_d) {
                                    // Regulator test on the stack from func_82169_q(2): it passes
                                    // when func_77942_o is false, when the "shrinkTimes" key is
                                    // absent, or when "shrinkTimes" is 200 or more. For example,
                                    // 150 fails with "Regulator must be fully repaired." and 200
                                    // passes.
                                    if ((!player.func_82169_q(2).func_77942_o()) || ((player.func_82169_q(2).func_77942_o()) && (!player.func_82169_q(2).func_77978_p().func_74764_b("shrinkTimes"))) || ((player.func_82169_q(2).func_77942_o()) && (player.func_82169_q(2).func_77978_p().func_74764_b("shrinkTimes")) && (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") >= 200))) {
                                        // Conversion fires paintJob instead of the per-character
                                        // achievement the crafting paths use.
                                        player.func_71029_a(LegendsAchievements.paintJob);
                                        // Charges exactly the amount that was tested above;
                                        // materials are left alone.
                                        TokenManager.removeTokens(player, character.getAltCost(i) + 500, true);

                                        // Reuses the same Thor slice table as craftSuit, so any
                                        // change to Thor's item list must be mirrored in both
                                        // places.
                                        if (character instanceof Thor) {
                                            if (i == 0) {
                                                player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(0)));
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(1)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(2)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(3)));
                                            } else if (i == 1) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(4)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(5)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(6)));
                                            } else if (i == 2) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(7)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(8)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(9)));
                                            } else if (i == 3) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(10)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(11)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(12)));
                                            } else if (i == 4) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(13)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(14)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(15)));
                                            } else if (i == 5) {
                                                player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(16)));
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(17)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(18)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(19)));
                                            } else if (i == 6) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(20)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(21)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(22)));
                                            } else if (i == 7) {
                                                player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(23)));
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(24)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(25)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(26)));
                                            } else if (i == 8) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(27)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(28)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(29)));
                                            } else if (i == 9) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(30)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(31)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(32)));
                                            } else if (i == 10) {
                                                player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(33)));
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(34)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(35)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(36)));
                                            } else if (i == 11) {
                                                player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(37)));
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(38)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(39)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(40)));
                                            }
                                        } else if (character instanceof BlackAdam) {
                                            // Same BlackAdam layout as craftSuit: i=0 is
                                            // three-piece from entries 0–2, i=1 is four-piece from
                                            // 3–6.
                                            if (i == 0) {
                                                player.func_70062_b(4, null);
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(0)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(1)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(2)));
                                            } else if (i == 1) {
                                                player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(3)));
                                                player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(4)));
                                                player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(5)));
                                                player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(6)));
                                            }
                                        } else if (character instanceof I3SlotSuit) {
                                            // Stride-3 layout for three-piece variants, e.g. i=1
                                            // reads entries 3, 4 and 5.
                                            player.func_70062_b(4, null);
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(0 + i * 3)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(1 + i * 3)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(2 + i * 3)));
                                        } else {
                                            // Stride-4 layout, e.g. i=1 reads entries 4 to 7.
                                            player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(0 + i * 4)));
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(1 + i * 4)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(2 + i * 4)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(3 + i * 4)));
                                        }
                                    } else {
                                        if (!player.field_70170_p.field_72995_K) {
                                            // Sent when the regulator test fails; tokens have not
                                            // been touched yet at this point.
                                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator must be fully repaired."));
                                        }
                                    }
                                } else {
                                    if (!player.field_70170_p.field_72995_K) {
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to convert."));
                                        // Prints the same sum used in the test, e.g. "Conversion
                                        // price for this suit = 2000 tokens." for a 1500
                                        // surcharge.
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Conversion price for this suit = " + (character.getAltCost(i) + 500) + " tokens."));
                                    }
                                }
                            }
                        }
                    } else {
                        // Returning to the base suit costs a flat 500, e.g. 499 tokens fails and
                        // 500 passes.
                        if (500 <= TokenManager.getTokens(player) || player.field_71075_bZ.field_75098_d) {
                            if ((!player.func_82169_q(2).func_77942_o()) || ((player.func_82169_q(2).func_77942_o()) && (!player.func_82169_q(2).func_77978_p().func_74764_b("shrinkTimes"))) || ((player.func_82169_q(2).func_77942_o()) && (player.func_82169_q(2).func_77978_p().func_74764_b("shrinkTimes")) && (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") >= 200))) {
                                player.func_71029_a(LegendsAchievements.paintJob);
                                // Flat charge matching the test above.
                                TokenManager.removeTokens(player, 500, true);

                                // Base suit layout: BlackAdam and three-piece suits clear index 4,
                                // others get a helmet.
                                if (character instanceof BlackAdam) {
                                    player.func_70062_b(4, null);
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                } else if (character instanceof I3SlotSuit) {
                                    player.func_70062_b(4, null);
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
                                if (!player.field_70170_p.field_72995_K) {
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator must be fully repaired."));
                                }
                            }
                        } else {
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to convert."));
                                // Fixed text, kept in step with the 500 used in the test by hand.
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Conversion price for this suit = 500 tokens."));
                            }
                        }
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That character is not convertable."));
                }
            }
        } else {
            if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Can't convert your suit to desired."));
            }
        }
    }

    /**
     * Iron Man counterpart of convertSuit: same identity, alternate, price and regulator checks,
     * but membership is tested against the Iron Man suit list and variants use only the stride-3
     * or stride-4 layout. No materials are consumed and setRandomShinyArmor is not called.
     */
    public static void convertIronManSuit(EntityPlayer player, LegendsCharacter character, String variation) {
        player.func_71053_j();
        // The player's current character must be this exact object; a null current character also
        // fails here.
        if (character != null && LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) == character) {
            // Suits outside getAllSuits() cannot be converted through this path.
            if (IronManArmorManager.getAllSuits().contains(character)) {
                if (!character.hasAlts()) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That character is not convertable."));
                    }
                } else {
                    // Null or "Default" converts back to the base suit for 500 tokens.
                    if (variation != null && !variation.equals("Default")) {
                        // An unmatched variation ends the method with no message.
                        for (int i = 0; i < character.getAltSuits().size(); i++) {
                            if (variation.equals(character.getAltNames(i))) {
                                // Price is surcharge + 500, e.g. 300 + 500 = 800 tokens.
                                if (((character.getAltCost(i) + 500) <= TokenManager.getTokens(player)) || player.field_71075_bZ.field_75098_d) {
                                    // Same three-way regulator test as convertSuit on
                                    // func_82169_q(2), with 200 as the "shrinkTimes" threshold.
                                    if ((!player.func_82169_q(2).func_77942_o()) || ((player.func_82169_q(2).func_77942_o()) && (!player.func_82169_q(2).func_77978_p().func_74764_b("shrinkTimes"))) || ((player.func_82169_q(2).func_77942_o()) && (player.func_82169_q(2).func_77978_p().func_74764_b("shrinkTimes")) && (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") >= 200))) {
                                        player.func_71029_a(LegendsAchievements.paintJob);
                                        // Charges the amount that was tested.
                                        TokenManager.removeTokens(player, character.getAltCost(i) + 500, true);

                                        // Stride 3 for three-piece suits, otherwise stride 4, both
                                        // counted from entry 0.
                                        if (character instanceof I3SlotSuit) {
                                            player.func_70062_b(4, null);
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(0 + i * 3)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(1 + i * 3)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(2 + i * 3)));
                                        } else {
                                            player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(0 + i * 4)));
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(1 + i * 4)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(2 + i * 4)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(3 + i * 4)));
                                        }
                                    } else {
                                        if (!player.field_70170_p.field_72995_K) {
                                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator must be fully repaired."));
                                        }
                                    }
                                } else {
                                    if (!player.field_70170_p.field_72995_K) {
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to convert."));
                                        // Shows the computed conversion price, the same value that
                                        // was tested.
                                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Conversion price for this suit = " + (character.getAltCost(i) + 500) + " tokens."));
                                    }
                                }
                            }
                        }
                    } else {
                        // Base suit costs a flat 500 here as well.
                        if (500 <= TokenManager.getTokens(player) || player.field_71075_bZ.field_75098_d) {
                            if ((!player.func_82169_q(2).func_77942_o()) || ((player.func_82169_q(2).func_77942_o()) && (!player.func_82169_q(2).func_77978_p().func_74764_b("shrinkTimes"))) || ((player.func_82169_q(2).func_77942_o()) && (player.func_82169_q(2).func_77978_p().func_74764_b("shrinkTimes")) && (player.func_82169_q(2).func_77978_p().func_74762_e("shrinkTimes") >= 200))) {
                                player.func_71029_a(LegendsAchievements.paintJob);
                                TokenManager.removeTokens(player, 500, true);

                                // Same three-way base-suit layout as convertSuit.
                                if (character instanceof BlackAdam) {
                                    player.func_70062_b(4, null);
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                } else if (character instanceof I3SlotSuit) {
                                    player.func_70062_b(4, null);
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
                                if (!player.field_70170_p.field_72995_K) {
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Regulator must be fully repaired."));
                                }
                            }
                        } else {
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds to convert."));
                                // Fixed text, matching the 500 in the test.
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Conversion price for this suit = 500 tokens."));
                            }
                        }
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That character is not convertable."));
                }
            }
        } else {
            if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Can't convert your suit to desired."));
            }
        }
    }

    /**
     * Builds an Iron Man suit without tokens for players holding the stark legacy. Checks run as
     * legacy first, then character present and no armor worn, then suit membership, then
     * materials, which field_75098_d can override. After equipping, any IronMan other than
     * UnderArmor is recorded in the legacy progression under "mark" plus its index.
     */
    public static void makeIronManArmor(EntityPlayer player, LegendsCharacter character, String variation) {
        // Runs before the legacy check, so it happens even for players who are refused.
        player.func_71053_j();
        // The legacy gate comes first, so a player with the wrong legacy gets "Not correct
        // legacy." even while wearing armor.
        if (LegacyHelper.hasLegacy(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.stark) {
            // A null character or any worn armor ends here with the armor message.
            if (character != null && !SuitCheckerHelper.hasArmorOn(player)) {
                if (IronManArmorManager.getAllSuits().contains(character)) {
                    // No path in this method reads or removes tokens; materials are the only cost.
                    if (!character.hasAlts()) {
                        // Materials are checked with the variation so variants can need different
                        // inputs.
                        if ((CraftingHelper.hasMaterials(player, character, variation)) || (player.field_71075_bZ.field_75098_d)) {
                            PlayerHelper.triggerCharacterAchievement(player, character, variation);
                            // Removes what getMaterials reports for this variation; with
                            // field_75098_d set this still runs.
                            CraftingHelper.consumeMaterials(player, character.getMaterials(player, variation));

                            // Three-piece suits clear index 4; others get all four pieces.
                            if (character instanceof I3SlotSuit) {
                                player.func_70062_b(4, null);
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            } else {
                                player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                player.func_70062_b(1, new ItemStack(character.getBoots()));
                            }

                            // UnderArmor is excluded even though it passes the IronMan test. The
                            // key is "mark" joined with getIndex(), e.g. index 7 gives "mark7";
                            // the casts hold because of the instanceof check.
                            if (character instanceof IronMan && !(character instanceof UnderArmor)) {
                                LegacyHelper.addIronManArmorToProgression(player, "mark" + ((IronMan) character).getIndex(), (IronMan) character);
                            }

                            // Runs after progression is recorded, as the last step.
                            LegendsHelper.setRandomShinyArmor(player);
                        } else {
                            if (!player.field_70170_p.field_72995_K) {
                                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                            }
                        }
                    } else {
                        // Null or "Default" builds the base suit below.
                        if (variation != null && !variation.equals("Default")) {
                            // No matching variant name means nothing is built and no message is
                            // sent.
                            for (int i = 0; i < character.getAltSuits().size(); i++) {
                                if (variation.equals(character.getAltNames(i))) {
                                    if ((CraftingHelper.hasMaterials(player, character, variation)) || (player.field_71075_bZ.field_75098_d)) {
                                        PlayerHelper.triggerCharacterAchievement(player, character, variation);
                                        CraftingHelper.consumeMaterials(player, character.getMaterials(player, variation));

                                        // Stride-3 or stride-4 slice of getAltSuitsItem(), e.g.
                                        // i=2 reads 6–8 or 8–11.
                                        if (character instanceof I3SlotSuit) {
                                            player.func_70062_b(4, null);
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(0 + i * 3)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(1 + i * 3)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(2 + i * 3)));
                                        } else {
                                            player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(0 + i * 4)));
                                            player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(1 + i * 4)));
                                            player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(2 + i * 4)));
                                            player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(3 + i * 4)));
                                        }

                                        // Variants are recorded under the same "mark" key as the
                                        // base suit, since the key uses getIndex() and not the
                                        // variant index.
                                        if (character instanceof IronMan && !(character instanceof UnderArmor)) {
                                            LegacyHelper.addIronManArmorToProgression(player, "mark" + ((IronMan) character).getIndex(), (IronMan) character);
                                        }

                                        LegendsHelper.setRandomShinyArmor(player);
                                    } else {
                                        if (!player.field_70170_p.field_72995_K) {
                                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                                        }
                                    }
                                }
                            }
                        } else {
                            // Base suit of a character with alternates, gated on materials alone.
                            if ((CraftingHelper.hasMaterials(player, character, variation)) || (player.field_71075_bZ.field_75098_d)) {
                                PlayerHelper.triggerCharacterAchievement(player, character, variation);
                                CraftingHelper.consumeMaterials(player, character.getMaterials(player, variation));

                                if (character instanceof I3SlotSuit) {
                                    player.func_70062_b(4, null);
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                } else {
                                    player.func_70062_b(4, new ItemStack(character.getHelmet()));
                                    player.func_70062_b(3, new ItemStack(character.getChestplate()));
                                    player.func_70062_b(2, new ItemStack(character.getLeggings()));
                                    player.func_70062_b(1, new ItemStack(character.getBoots()));
                                }

                                // Same progression step as the other branches, with UnderArmor
                                // excluded.
                                if (character instanceof IronMan && !(character instanceof UnderArmor)) {
                                    LegacyHelper.addIronManArmorToProgression(player, "mark" + ((IronMan) character).getIndex(), (IronMan) character);
                                }

                                LegendsHelper.setRandomShinyArmor(player);
                            } else {
                                if (!player.field_70170_p.field_72995_K) {
                                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have the proper materials to craft."));
                                }
                            }
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "That armor is not craftable."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You must not be wearing any armor."));
                }
            }
        } else {
            if (!player.field_70170_p.field_72995_K) {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Not correct legacy."));
            }
        }
    }

    /**
     * Sells one gadget for tokens. It needs a non-null name and inventory space, then enough
     * tokens for the gadget's getCost(); on success it charges, adds the stack, plays "random.orb"
     * and returns. func_71053_j is called only on the failure paths, and only when field_72995_K
     * is false.
     */
    public static void buyGadget(EntityPlayer player, String gadgetName) {
        // A null name or a full inventory skips to the inventory-space message, so a null name is
        // reported as missing space.
        if ((gadgetName != null) && (LegendsHelper.inventoryHasSpaceForItem(player))) {
            // The lookup result is cast to Item here and is used again below for getCost(), so
            // getGadgetFromName must return an object that is both.
            Item gadget = (Item) BatcomputerHelper.getGadgetFromName(gadgetName);
            // Equal amounts pass, e.g. 50 tokens buys a gadget costing 50. The lookup runs again
            // for the price and the charge.
            if (TokenManager.getTokens(player) >= BatcomputerHelper.getGadgetFromName(gadgetName).getCost()) {
                TokenManager.removeTokens(player, BatcomputerHelper.getGadgetFromName(gadgetName).getCost(), true);
                // Identity comparison with the registered instance; this gadget is given as one
                // item with damage value 0.
                if (gadget == RegisterItemsSuperHeroes.exGelCanister) {
                    player.field_71071_by.func_70441_a(new ItemStack(gadget, 1, 0));
                } else if (gadgetName.equals("Batarang") || gadgetName.contains("Pellet") || gadgetName.contains("Gas Grenade")) {
                    player.field_71071_by.func_70441_a(new ItemStack(gadget, 3, 0));
                } else {
                    // Every other gadget comes as the stack the single-argument ItemStack
                    // constructor builds.
                    player.field_71071_by.func_70441_a(new ItemStack(gadget));
                }
                // The return keeps the success path from reaching the funds message below.
                player.field_70170_p.func_72956_a(player, "random.orb", 1.0F, 1.0F);
                return;
            }
            // Reached only when tokens fall short; nothing has been charged or given at this
            // point.
            if (!player.field_70170_p.field_72995_K) {
                player.func_71053_j();
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough funds."));
            }
        } else if (!player.field_70170_p.field_72995_K) {
            player.func_71053_j();
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You don't have enough inventory space."));
        }
    }

    /**
     * Reports whether a kryptonite block lies in the region formed by pushing each side of the
     * entity's field_70121_D out by an offset. The min offsets are added to the low sides and the
     * max offsets to the high sides, so negative min offsets and positive max offsets widen the
     * region. The scan stops at the first kryptonite block found.
     */
    public static boolean kryptoniteInArea(EntityLivingBase entity, int xMin, int yMin, int zMin, int xMax, int yMax, int zMax) {
        // Each low side is shifted by its offset and passed to func_76128_c to give the first
        // block coordinate scanned on that axis.
        int xmin = MathHelper.func_76128_c(entity.field_70121_D.field_72340_a + xMin);
        int ymin = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b + yMin);
        int zmin = MathHelper.func_76128_c(entity.field_70121_D.field_72339_c + zMin);
        // High sides are shifted the same way; the loops below include these values.
        int xmax = MathHelper.func_76128_c(entity.field_70121_D.field_72336_d + xMax);
        int ymax = MathHelper.func_76128_c(entity.field_70121_D.field_72337_e + yMax);
        int zmax = MathHelper.func_76128_c(entity.field_70121_D.field_72334_f + zMax);
        // Inclusive bounds: xmin 8 and xmax 12 scan five columns, and the block count is the
        // product of the three axis counts, so large offsets grow the work fast.
        for (int x = xmin; x <= xmax; x++) {
            for (int y = ymin; y <= ymax; y++) {
                for (int z = zmin; z <= zmax; z++) {
                    // Reads the block at each integer position in the region.
                    Block block = entity.field_70170_p.func_147439_a(x, y, z);
                    // Air positions are skipped before the kryptonite comparison.
                    if (block.isAir(entity.field_70170_p, x, y, z)) {
                        continue;
                    }

                    // Identity comparison with the registered block; the first hit returns at
                    // once.
                    if (block == RegisterBlocksSuperHeroes.kryptonite) {
                        return true;
                    }
                }
            }
        }
        // Reached when no position in the region held kryptonite, including when a max value is
        // below its min and a loop never runs.
        return false;
    }

    /**
     * Puts the four pieces of an Iron Man suit on a player whose func_82169_q positions 0 to 3 are
     * all null, then optionally applies setShinyWithCompound and sets damage on each piece. hd
     * goes to func_70440_f(3), cd to 2, ld to 1 and bd to 0. With any of the four positions
     * filled, the method does nothing.
     */
    public static void equipIronManSuit(EntityPlayer player, IronMan ironMan, int hd, int cd, int ld, int bd, boolean shiny) {
        // All four positions must be empty; one worn piece cancels the whole call.
        if (player.func_82169_q(0) == null && player.func_82169_q(1) == null && player.func_82169_q(2) == null && player.func_82169_q(3) == null) {
            // Same 4-to-1 order as the crafting paths: helmet, chestplate, leggings, boots.
            player.func_70062_b(4, new ItemStack(ironMan.getHelmet()));
            player.func_70062_b(3, new ItemStack(ironMan.getChestplate()));
            player.func_70062_b(2, new ItemStack(ironMan.getLeggings()));
            player.func_70062_b(1, new ItemStack(ironMan.getBoots()));

            // Runs on the stacks just placed, read back through func_70440_f 3 down to 0.
            if (shiny) {
                LegendsHelper.setShinyWithCompound(player, player.field_71071_by.func_70440_f(3));
                LegendsHelper.setShinyWithCompound(player, player.field_71071_by.func_70440_f(2));
                LegendsHelper.setShinyWithCompound(player, player.field_71071_by.func_70440_f(1));
                LegendsHelper.setShinyWithCompound(player, player.field_71071_by.func_70440_f(0));
            }

            // Each piece is passed its current func_77960_j value plus its own offset (hd here),
            // so the result depends on the damage the fresh stack already has.
            player.field_71071_by.func_70440_f(3).func_77972_a(player.field_71071_by.func_70440_f(3).func_77960_j() + hd, player);
            player.field_71071_by.func_70440_f(2).func_77972_a(player.field_71071_by.func_70440_f(2).func_77960_j() + cd, player);
            player.field_71071_by.func_70440_f(1).func_77972_a(player.field_71071_by.func_70440_f(1).func_77960_j() + ld, player);
            player.field_71071_by.func_70440_f(0).func_77972_a(player.field_71071_by.func_70440_f(0).func_77960_j() + bd, player);
        }
    }

    /**
     * Same steps as equipIronManSuit, but the guard leaves out func_82169_q(2), so whatever sits
     * there does not block the call and the writes below replace it.
     */
    public static void forceEquipIronManSuit(EntityPlayer player, IronMan ironMan, int hd, int cd, int ld, int bd, boolean shiny) {
        // Only positions 0, 1 and 3 must be empty.
        if (player.func_82169_q(0) == null && player.func_82169_q(1) == null && player.func_82169_q(3) == null) {
            player.func_70062_b(4, new ItemStack(ironMan.getHelmet()));
            player.func_70062_b(3, new ItemStack(ironMan.getChestplate()));
            player.func_70062_b(2, new ItemStack(ironMan.getLeggings()));
            player.func_70062_b(1, new ItemStack(ironMan.getBoots()));

            // Optional setShinyWithCompound on each placed piece, as in equipIronManSuit.
            if (shiny) {
                LegendsHelper.setShinyWithCompound(player, player.field_71071_by.func_70440_f(3));
                LegendsHelper.setShinyWithCompound(player, player.field_71071_by.func_70440_f(2));
                LegendsHelper.setShinyWithCompound(player, player.field_71071_by.func_70440_f(1));
                LegendsHelper.setShinyWithCompound(player, player.field_71071_by.func_70440_f(0));
            }

            // Same damage step as equipIronManSuit: hd, cd, ld and bd go to func_70440_f 3, 2, 1
            // and 0.
            player.field_71071_by.func_70440_f(3).func_77972_a(player.field_71071_by.func_70440_f(3).func_77960_j() + hd, player);
            player.field_71071_by.func_70440_f(2).func_77972_a(player.field_71071_by.func_70440_f(2).func_77960_j() + cd, player);
            player.field_71071_by.func_70440_f(1).func_77972_a(player.field_71071_by.func_70440_f(1).func_77960_j() + ld, player);
            player.field_71071_by.func_70440_f(0).func_77972_a(player.field_71071_by.func_70440_f(0).func_77960_j() + bd, player);
        }
    }
}
