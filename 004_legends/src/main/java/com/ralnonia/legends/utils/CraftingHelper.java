/*
 * Static checks used around suit crafting: the nexus tier a suit needs, whether a player has
 * learned the suit and met its prerequisite, whether the inventory holds the recipe, taking those
 * items, and rolling for a shiny result. The material check and the consumption share the same
 * lookup, m_36030_, so each material is counted from and taken out of one inventory slot. A player
 * for whom m_7500_ is true skips both the material check and the consumption.
 */
package com.ralnonia.legends.utils;

import com.google.common.collect.Lists;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.mastery.MasteryData;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Helpers for crafting suits.
 */
public class CraftingHelper {

    /** Nexus tier needed to craft the suit; the player isn't taken into account. */
    public static NexusTier getRequiredNexusTier(Player player, LegendsSuit suit) {
        return getRequiredNexusTier(suit);
    }

    /** Nexus tier needed to craft the suit, derived from the suit's tier. */
    public static NexusTier getRequiredNexusTier(LegendsSuit suit) {
        return NexusTier.forSuitTier(suit.getTier());
    }

    /**
     * Returns false rather than throwing when the suit or tier is null; otherwise the tier's
     * canCraftSuitTier decides from the suit's tier.
     */
    public static boolean canCraftAtNexus(NexusTier coreTier, LegendsSuit suit) {
        return suit != null && coreTier != null && coreTier.canCraftSuitTier(suit.getTier());
    }

    public static boolean hasMaterials(Player player, LegendsCharacter character, boolean isTransmuting) {

        List<ItemStack> materials = Lists.newArrayList();
        int index=0;
        // getRecipe is called again on each pass, so it must return the same list in the same
        // order every time.
        for (ItemStack stack : character.getRecipe(player, isTransmuting)) {
            // An entry counts only when m_36063_ finds it and the single slot from m_36030_ holds
            // at least the needed count, so a total split across several slots does not match.
            if (player.m_150109_().m_36063_(stack) &&
                    player.m_150109_().m_8020_(player.m_150109_().m_36030_(stack)).m_41613_() >= character.getRecipe(player, isTransmuting).get(index).m_41613_()) {
                materials.add(stack);
            }
            index++;
        }

        // Matched entries keep recipe order, so the string forms are equal only when every entry
        // matched. With a three-entry recipe whose second entry is short, the list holds two items
        // and the strings differ.
        return player.m_7500_() || materials.toString().equals(character.getRecipe(player, isTransmuting).toString());
    }


    /**
     * Shrinks the slot found by m_36030_ by each material's count and draws from no other slot, so
     * callers check hasMaterials first.
     */
    public static void consumeMaterials(Player player, List<ItemStack> materials) {
        if (!player.m_7500_())
            for (ItemStack stack : materials)
                player.m_150109_().m_8020_(player.m_150109_().m_36030_(stack)).m_41774_(stack.m_41613_());
    }

    /**
     * True if the suit has no crafting prerequisite, or the player has already crafted it.
     */
    public static boolean hasCraftingPrerequisite(Player player, LegendsSuit suit) {
        if (suit == null) return false;

        LegendsSuit requiredSuit = suit.getCraftingPrerequisite();

        // Null when no prerequisite is needed
        return requiredSuit == null || PlayerHelper.hasCrafted(player, requiredSuit);
    }

    /**
     * True if the player has learned the suit and meets its crafting prerequisite.
     */
    public static boolean canCraftSuit(Player player, LegendsSuit suit) {
        return suit != null && player != null && PlayerHelper.hasLearned(player, suit) && hasCraftingPrerequisite(player, suit);
    }

    public static String getCraftingPrerequisiteName(LegendsSuit suit) {
        LegendsSuit requiredSuit = suit != null ? suit.getCraftingPrerequisite() : null;
        // An empty string means there is no prerequisite, and it is also returned for a null suit.
        if (requiredSuit == null) return "";

        return requiredSuit.isAlt() ? requiredSuit.getAltName() : requiredSuit.getDisplayName();
    }

    /**
     * Falls back to 1.0 when the player or suit is null or no mastery data is found.
     */
    public static float getShinyChance(Player player, LegendsSuit suit) {
        MasteryData data = player != null && suit != null ? MasteryUtil.getPlayerMasteryDataForSuit(player, suit) : null;
        return data != null ? data.getTotalShinyChancePercent() : 1.0F;
    }

    public static boolean rollShiny(Player player, LegendsSuit suit) {
        if (player == null || suit == null) return false;

        // The chance is clamped to 0 to 250 and compared against the value from m_188501_ scaled
        // by 250, so the percent is counted out of 250. With a chance of 25, a value of 0.05
        // becomes 12.5, which is under 25, so the roll is a hit.
        float chancePercent = Math.max(0.0F, Math.min(250.0F, getShinyChance(player, suit)));
        return player.m_217043_().m_188501_() * 250.0F < chancePercent;
    }

}
