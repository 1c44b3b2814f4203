package com.ralnonia.legends.utils;

import com.google.common.collect.Lists;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.mastery.MasteryData;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CraftingHelper {

    /**
     * @param player the player wanting to craft
     * @param hero the hero they wish to craft
     * @param alt whether it is the alternate version
     * @return true if the player has the necessary items in his inventory
     */
    public static boolean hasMaterials(Player player, LegendsCharacter hero, boolean alt) {
        List<ItemStack> foundItems = Lists.newArrayList();
        // j tracks the loop position so that get(j) reads the same entry as recipe. This assumes
        // getRecipe returns the same list, in the same order, on every call.
        int j = 0;
        for (ItemStack recipe : hero.getRecipe(player, alt)) {
            // Only the single stack located for the entry is counted. The same item spread over
            // several stacks does not add up toward the required count.
            if (player.m_150109_().m_36063_(recipe) && player.m_150109_().m_8020_(player.m_150109_().m_36030_(recipe)).m_41613_() >= hero.getRecipe(player, alt).get(j).m_41613_())
                foundItems.add(recipe);
            j++;
        }
        // foundItems keeps recipe order and only ever omits entries, so equal string forms mean
        // every entry passed. An empty recipe compares "[]" to "[]" and passes. When m_7500_ is
        // true, the check passes regardless.
        return player.m_7500_() || foundItems.toString().equals(hero.getRecipe(player, alt).toString());
    }

    /**
     * Removes the used materials for the crafting
     * @param player the player who crafted it
     * @param required the required materials
     */
    public static void consumeMaterials(Player player, List<ItemStack> required) {
        // The m_7500_ case takes nothing, matching the bypass in hasMaterials. Counts are not
        // rechecked here, so call this only after hasMaterials passes. Entries that locate the
        // same stack each take their count from it.
        if (!player.m_7500_()) {
            for (ItemStack slot : required) {
                player.m_150109_().m_8020_(player.m_150109_().m_36030_(slot)).m_41774_(slot.m_41613_());
            }
        }
    }

    /**
     * Returns whether the player has crafted the crafting prerequisite of the given suit.
     * If the suit has no crafting prerequisite defined, the gate is treated as satisfied.
     *
     * @param player the player whose craft history is being checked
     * @param suit the suit being considered
     * @return true if the gate is satisfied (or no gate is defined), false otherwise or if
     *         {@code suit} is null
     */
    public static boolean hasCraftingPrerequisite(Player player, LegendsSuit suit) {
        if (suit == null) return false;
        LegendsSuit prerequisite = suit.getCraftingPrerequisite();
        // Only one level is checked. The prerequisite's own prerequisite is not required here.
        if (prerequisite == null) return true;
        return PlayerHelper.hasCrafted(player, prerequisite);
    }

    /**
     * Returns true only when the player can craft the given suit right now: the player has
     * learned the suit and its crafting prerequisite gate (if defined) is satisfied.
     *
     * @param player the player being checked
     * @param suit the suit being considered
     * @return {@code true} if the player has learned the suit AND the suit's crafting
     *         prerequisite gate (if defined) is satisfied
     */
    public static boolean canCraftSuit(Player player, LegendsSuit suit) {
        // player is null-checked before hasLearned so the short-circuit keeps PlayerHelper from
        // receiving null. hasCraftingPrerequisite does not check player itself.
        return suit != null
                && player != null
                && PlayerHelper.hasLearned(player, suit)
                && hasCraftingPrerequisite(player, suit);
    }

    /**
     * Returns the display name of the suit's crafting prerequisite (its alt name if the
     * prerequisite is an alt). Returns an empty string if no prerequisite is defined.
     */
    public static String getCraftingPrerequisiteName(LegendsSuit suit) {
        LegendsSuit prereq = suit == null ? null : suit.getCraftingPrerequisite();
        if (prereq == null) return "";
        return prereq.isAlt() ? prereq.getAltName() : prereq.getDisplayName();
    }

    /**
     * Returns the player's total shiny chance for the given suit from their mastery data,
     * or 1.0 if the player or suit is null or no mastery data exists.
     */
    public static float getShinyChance(Player player, LegendsSuit suit) {
        if (player == null || suit == null) return 1.0F;
        MasteryData mastery = com.ralnonia.legends.utils.MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (mastery == null) return 1.0F;
        return mastery.getTotalShinyChancePercent();
    }

    /**
     * Rolls the player's shiny chance once and returns true if they hit.
     * <p>
     * Returns false if {@code player} or {@code suit} is null.
     */
    public static boolean rollShiny(Player player, LegendsSuit suit) {
        if (player == null || suit == null) return false;
        // Clamp the chance to 0..250 before comparing against a roll in 0..250.
        float chance = Math.max(0, Math.min(250, getShinyChance(player, suit)));
        // The chance is measured against 250, not 100. The default of 1.0 hits about 1 roll in 250
        // (0.4%), a chance of 25 hits 10%, and 0 never hits.
        return player.m_217043_().m_188501_() * 250.0F < chance;
    }

}
