/*
 * Looks up and changes a player's mastery records, which live in the player capability. Each
 * record is matched to a suit through the record suit's isParentOf test, either against a given
 * suit or against the suit the player has now. The getters fall back to null, zero, an empty value
 * or false when there is no capability or no matching record. The update methods check the
 * record's state before writing a perk, upgrade or trait, prestige refills mana and stamina, and
 * normalizeMasteryFamilies creates any missing progression records.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayer;
import com.ralnonia.legends.mastery.IObjective;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.Trait;
import com.ralnonia.legends.mastery.Upgrade;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MasteryUtil {

    /**
     * Returns the first record, in capability list order, whose suit isParentOf the given suit, so
     * when several match the earlier one wins. Returns null when there is no capability or no
     * match.
     */
    public static MasteryData getPlayerMasteryDataForSuit(Player player, LegendsSuit suit) {
        ILegendsPlayer data = LegendsPlayer.getCap(player);
        if (data != null) {
            for (MasteryData character : data.masteryCharacters()) {
                if (!character.getSuit().isParentOf(suit)) continue;
                return character;
            }
        }
        return null;
    }

    /**
     * The data of the suit's mastery progression line: an alt shares the data of its progression
     * suit. Null when there is no capability or no match.
     */
    public static MasteryData getPlayerMasteryProgressionDataForSuit(Player player, LegendsSuit suit) {
        return getPlayerMasteryDataForSuit(player, suit.getMasteryProgressionSuit());
    }

    /*
    METHODS TO GET DATA
     */

    public static Optional<Trait> getPlayerCharacterTrait(Player player) {
        var masteryData = getPlayerMasteryData(player);
        if (masteryData != null) {
            return masteryData.getTrait();
        }
        return Optional.empty();
    }

    /**
     * The level, XP and prestige getters below return 0 when no record matches the player's
     * current suit, the same value a new record might report.
     */
    public static int getPlayerCharacterLevel(Player player) {
        var masteryData = getPlayerMasteryData(player);
        if (masteryData != null) {
            return masteryData.getLevel();
        }
        return 0;
    }

    public static int getPlayerCharacterXP(Player player) {
        var masteryData = getPlayerMasteryData(player);
        if (masteryData != null) {
            return masteryData.getXp();
        }
        return 0;
    }

    public static int getPlayerCharacterXpTarget(Player player) {
        var masteryData = getPlayerMasteryData(player);
        // Returns 0 rather than null when there is no record, so callers cannot tell a missing
        // record from a zero target.
        return masteryData == null ? 0 : masteryData.getXpForNextLevel();
    }

    public static float getPlayerCharacterXpProgress(Player player) {
        var masteryData = getPlayerMasteryData(player);
        if (masteryData == null) return 0;
        var target = masteryData.getXpForNextLevel();
        // A target of zero or less counts as full progress, which also keeps the next line from
        // dividing by zero.
        if (target <= 0) return 1;
        // Capped at 1: 30 XP of a 120 target gives 0.25, while 150 of 100 gives 1 rather than 1.5.
        return Math.min(1, masteryData.getXp() / (float) target);
    }

    public static int getPlayerCharacterPrestige(Player player) {
        var masteryData = getPlayerMasteryData(player);
        if (masteryData != null) {
            return masteryData.getPrestige();
        }
        return 0;
    }

    public static Optional<Upgrade> getPlayerCharacterUpgrade(Player player) {
        var masteryData = getPlayerMasteryData(player);
        if (masteryData != null) {
            return masteryData.getUpgrade();
        }
        return Optional.empty();
    }

    public static List<Perk> getPlayerCharacterPerks(Player player) {
        var masteryData = getPlayerMasteryData(player);
        if (masteryData != null) {
            return masteryData.getPerks();
        }
        return List.of();
    }

    public static List<IObjective> getPlayerCharacterObjectives(Player player) {
        var masteryData = getPlayerMasteryData(player);
        if (masteryData != null) {
            return masteryData.getCurrentObjectives();
        }
        return List.of();
    }

    public static boolean isCharacterExpressionActive(Player player, com.ralnonia.legends.mastery.CharacterExpression expression) {
        var masteryData = getPlayerMasteryData(player);
        if (masteryData != null) {
            return masteryData.isExpressionActive(expression);
        }
        return false;
    }

    public static boolean hasPlayerCharacterPerk(Player player, Perk perk) {
        var masteryData = getPlayerMasteryData(player);
        if (masteryData != null) {
            return masteryData.hasPerk(perk);
        }
        return false;
    }

    /*
     * METHODS TO UPDATE DATA
     */

    public static MasteryData getPlayerMasteryData(Player entity) {
        ILegendsPlayer data = LegendsPlayer.getCap(entity);
        if (data != null) {
            for (MasteryData character : data.masteryCharacters()) {
                // Matches against the suit the player has now, read again from LegendsSuit.getSuit
                // for each record; the first match wins and null is returned otherwise.
                if (!character.getSuit().isParentOf(LegendsSuit.getSuit(entity))) continue;
                return character;
            }
        }
        return null;
    }

    public static boolean hasMasteryCharacter(Player entity, LegendsSuit masterySuit) {
        return getPlayerMasteryDataForSuit(entity, masterySuit) != null;
    }

    public static void pollMastery(Player entity, LegendsSuit masterySuit) {
        var masteryData = getPlayerMasteryDataForSuit(entity, masterySuit);
        if (masteryData != null) {
            masteryData.pollData();
        }
    }

    public static MasteryData.PrestigeResult attemptPrestige(Player player, LegendsSuit masterySuit) {
        var masteryData = getPlayerMasteryDataForSuit(player, masterySuit);
        if (masteryData != null) {
            var result = masteryData.attemptPrestige();
            // Any result other than NOT_MAX_LEVEL recomputes the adjusted maxima. The max values
            // are set first, and then current mana and stamina are filled to those same values,
            // each with a sync.
            if (result != MasteryData.PrestigeResult.NOT_MAX_LEVEL) {
                int maxMana = AttributeHelper.getAdjustedMaxMana(player);
                int maxStamina = AttributeHelper.getAdjustedMaxStamina(player);
                AttributeHelper.setMaxManaAndSync(player, maxMana);
                AttributeHelper.setMaxStaminaAndSync(player, maxStamina);
                AttributeHelper.setManaAndSync(player, maxMana); // Restore player's Mana to the new max
                AttributeHelper.setStaminaAndSync(player, maxStamina); // Restore player's Stamina to the new max
            }
            return result;
        }
        // A missing record also reports NOT_MAX_LEVEL, so callers see it the same way as a record
        // below max level.
        return MasteryData.PrestigeResult.NOT_MAX_LEVEL;
    }

    public static void addPerk(Player entity, LegendsSuit masterySuit, Perk perk) {
        var masteryData = getPlayerMasteryDataForSuit(entity, masterySuit);
        if (masteryData != null) {
            // Refuses only when the record already holds a perk and also has an upgrade. For
            // example, one perk with no upgrade still accepts a perk, but one perk plus an upgrade
            // refuses it.
            if (!masteryData.getPerks().isEmpty() && masteryData.getUpgrade().isPresent()) {
                return;
            }
            masteryData.addPerk(perk);
        }
    }

    public static void setUpgrade(Player entity, LegendsSuit masterySuit, Upgrade upgrade) {
        var masteryData = getPlayerMasteryDataForSuit(entity, masterySuit);
        if (masteryData != null) {
            // An upgrade is refused once two or more perks are held; with zero or one perk it is
            // written.
            if (masteryData.getPerks().size() >= 2) {
                return;
            }
            masteryData.setUpgrade(upgrade);
        }
    }

    public static void setTrait(Player entity, LegendsSuit masterySuit, Trait trait) {
        var masteryData = getPlayerMasteryDataForSuit(entity, masterySuit);
        if (masteryData != null) {
            // A trait can be set only at exactly level 20, so a record at level 19 or 21 is
            // silently left unchanged.
            if (masteryData.getLevel() != 20) {
                return;
            }
            masteryData.setTrait(trait);
        }
    }

    /**
     * Gives every mastery family its progression record. A record whose progression suit has no
     * record of its own hands its progression to a new record of that suit, and a separate build
     * or customization it keeps is then seeded from that record by refund.
     */
    public static void normalizeMasteryFamilies(Player player) {
        ILegendsPlayer data = LegendsPlayer.getCap(player);
        if (data == null) {
            return;
        }
        // Loops over a snapshot so the records added inside the loop are not visited while the
        // live list grows.
        for (MasteryData character : new java.util.ArrayList<>(data.masteryCharacters())) {
            LegendsSuit suit = character.getSuit();
            LegendsSuit progressionSuit = suit == null ? null : suit.getMasteryProgressionSuit();
            if (progressionSuit == null || progressionSuit == suit
                    || data.masteryCharacters().stream().anyMatch(other -> other.getSuit() == progressionSuit)) {
                continue;
            }
            MasteryData progression = character.copyProgressionTo(progressionSuit);
            // Once added, this record is found by the anyMatch in later iterations, so a second
            // alt of the same progression suit is skipped and is not seeded.
            data.addMasteryCharacter(progression);
            character.initializeAllocationFrom(progression);
        }
    }

    /**
     * Does nothing when the player has no capability.
     */
    public static void addMasteryCharacter(Player player, MasteryData masteryData) {
        ILegendsPlayer data = LegendsPlayer.getCap(player);
        if (data != null) {
            data.addMasteryCharacter(masteryData);
        }
    }

    public static boolean redeemMasteryEntryItem(Player player, LegendsSuit masterySuit) {
        if (masterySuit == null) return false;
        // XP goes to the record for the suit the player has now, while the entry item and its XP
        // value come from masterySuit, which is given that record.
        var masteryData = getPlayerMasteryData(player);
        if (masteryData == null) return false;
        ItemStack entryItem = masterySuit.getMasteryEntryItem(player, masteryData);
        int xpValue = masterySuit.getMasteryEntryXpValue(player, masteryData);
        // Returns false and consumes nothing when the entry-item check fails or the XP value is
        // zero or negative.
        if (entryItem.m_41619_() || xpValue <= 0) return false;
        // XP is added only after one item is consumed, so a failed consume leaves the record
        // unchanged.
        if (!PlayerHelper.consumeItem(player, entryItem.m_41720_(), 1)) {
            return false;
        }
        masteryData.addXp(xpValue);
        return true;
    }

}
