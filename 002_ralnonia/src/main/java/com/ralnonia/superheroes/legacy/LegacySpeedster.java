/*
 * Defines the Speedster legacy class. It has fixed name, color and type, four ranks at 25 each,
 * and reserves keys 2 and 3. stats() applies rank-specific abilities to a player, and the strength
 * it applies grows with the player's capped speed level. getStats() separately returns fixed,
 * formatted text lines per rank for display. Powers registered through addPower() go into one
 * static list that getPowers() hands to LegacyHelper.powersList.
 */
package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacySpeedster extends LegendsLegacy {

    /**
     * Static, so every LegacySpeedster instance shares one list. addPower appends without checking
     * for duplicates, so registering the same power twice stores it twice.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();
    /**
     * Per-instance list that starts empty and is filled lazily by getTakenKeys rather than in a
     * constructor.
     */
    List<Integer> takenKeys = Lists.newArrayList();

    @Override
    public String getName() {
        return LegacyClassNames.speedster;
    }

    @Override
    public String getDisplayName() {
        return "Speedster";
    }

    @Override
    public LegacyType getType(EntityPlayer player) {
        return LegacyType.neutral;
    }

    @Override
    public int getClassColor(EntityPlayer player) {
        return ClassColors.yellow;
    }

    @Override
    public int getRanks() {
        return 4;
    }

    @Override
    public int getRankupCost(int rank) {
        return 25;
    }

    @Override
    public List<Integer> getTakenKeys() {
        // Fill the list only once so repeated calls don't keep appending duplicates
        if (takenKeys.isEmpty()) {
            // These two key ids are what this class claims; the emptiness check above means they
            // are added only on the first call.
            takenKeys.add(2);
            takenKeys.add(3);
        }

        // Returns the field itself, not a copy, so a caller that removes or adds entries changes
        // what every later call on this instance returns.
        return takenKeys;
    }

    @Override
    public void addPower(LegacyPower power) {
        powers.add(power);
    }

    @Override
    public List<LegacyPower> getPowers() {
        return LegacyHelper.powersList(powers);
    }

    @Override
    public void stats(EntityPlayer player, int rank) {
        // Only ranks 1 to 4 do anything; any other rank, including 0 or negatives, applies no
        // abilities. Each branch adds a fixed base to the speed level capped at a rank-specific
        // maximum to get strength.
        if (rank == 1){
            // Rank 1 caps speed at 5, so strength ranges from 1 to 6: a speed level of 3 gives 4,
            // and a speed level of 8 gives 1 + 5 = 6.
            LegendsAbilities.strength(player, 1 + Math.min(PlayerHelper.getSpeedLevel(player), 5));
            LegendsAbilities.speedForce(player, 30);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.regeneration(player, 1);

        }  else if (rank == 2) {
            // Rank 2 raises the cap to 10: a speed level of 7 gives 2 + 7 = 9, and a speed level
            // of 14 gives 2 + 10 = 12.
            LegendsAbilities.strength(player, 2 + Math.min(PlayerHelper.getSpeedLevel(player), 10));
            LegendsAbilities.speedForce(player, 40);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 3);
            LegendsAbilities.regeneration(player, 2);

        } else if (rank == 3) {
            // Rank 3 keeps the cap of 10 but raises the base to 5, so strength ranges from 5 to
            // 15.
            LegendsAbilities.strength(player, 5 + Math.min(PlayerHelper.getSpeedLevel(player), 10));
            LegendsAbilities.speedForce(player, 50);
            LegendsAbilities.jumpBoost(player, 5);
            LegendsAbilities.fortitude(player, 3);
            LegendsAbilities.regeneration(player, 2);

        } else if (rank == 4) {
            // At rank 4, strength depends on whether the infiniteMassPunch ability is active. When
            // it is active the base rises from 5 to 20, so a speed level of 10 or more gives 30
            // instead of 15.
            LegendsAbilities.strength(player,
                    AbilityHelper.isAbilityActive(player, Ability.infiniteMassPunch) ? 20 + Math.min(PlayerHelper
                            .getSpeedLevel(player), 10) : 5 + Math.min(PlayerHelper.getSpeedLevel(player), 10));

            LegendsAbilities.speedForce(player, 60);
            LegendsAbilities.jumpBoost(player, 5);
            LegendsAbilities.fortitude(player, 3);
            LegendsAbilities.regeneration(player, 2);
        }
    }

    @Override
    public ArrayList getStats(int rank) {

        ArrayList<String> stats = new ArrayList<String>();

        if (rank == 1){

            stats.clear();

            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "2 (6 at max speed)");
            stats.add(LegendsChatFormat.bold + "Speed Force: " + LegendsChatFormat.reset + "1 (Max Speed Level = 7)");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
            stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
            stats.add(LegendsChatFormat.bold + "Minor-Fire Resistance");
            stats.add(LegendsChatFormat.bold + "Step Assist");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Immunities:");
            stats.add("- Poison (When Vibrating)");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Weaknesses:");
            stats.add("- Freezing");
            stats.add("- Slowness");

        } else if (rank == 2) {

            stats.clear();

            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "3 (12 at max speed)");
            stats.add(LegendsChatFormat.bold + "Speed Force: " + LegendsChatFormat.reset + "2 (Max Speed Level = 11)");
            stats.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
            stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
            stats.add(LegendsChatFormat.bold + "Minor-Fire Resistance");
            stats.add(LegendsChatFormat.bold + "Step Assist");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Immunities:");
            stats.add("- Poison (When Vibrating)");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Weaknesses:");
            stats.add("- Freezing");
            stats.add("- Slowness");

        } else if (rank == 3) {

            stats.clear();

            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "6 (15 at max speed)");
            stats.add(LegendsChatFormat.bold + "Speed Force: " + LegendsChatFormat.reset + "3 (Max Speed Level = 11)");
            stats.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
            stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
            stats.add(LegendsChatFormat.bold + "Minor-Fire Resistance");
            stats.add(LegendsChatFormat.bold + "Step Assist");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Immunities:");
            stats.add("- Poison (When Vibrating)");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Weaknesses:");
            stats.add("- Freezing");
            stats.add("- Slowness");

        } else if (rank == 4) {

            stats.clear();

            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "6 (15 at max speed)");
            stats.add(LegendsChatFormat.bold + "Speed Force: " + LegendsChatFormat.reset + "4 (Max Speed Level = 18)");
            stats.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
            stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
            stats.add(LegendsChatFormat.bold + "Minor-Fire Resistance");
            stats.add(LegendsChatFormat.bold + "Step Assist");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Immunities:");
            stats.add("- Poison (When Vibrating)");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Weaknesses:");
            stats.add("- Freezing");
            stats.add("- Slowness");

        } else stats.clear();

        return stats;
    }

    @Override
    public String getDescription() {
        // The description is always empty for this class.
        return "";
    }

}
