/*
 * Defines the Stark legacy class as a single-rank entry with no rank-up cost and no reserved keys.
 * Its stats() applies nothing. getStats() returns only a bold heading line and a health line,
 * whatever the rank.
 */
package com.ralnonia.superheroes.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyStark extends LegendsLegacy {

    /**
     * Static and shared across instances; addPower appends to it, and getPowers passes it through
     * LegacyHelper.powersList.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();
    /**
     * Nothing in this class adds to this list, so getTakenKeys returns it empty unless a caller
     * modifies the returned list.
     */
    List<Integer> takenKeys = Lists.newArrayList();

    @Override
    public String getName() {
        return LegacyClassNames.stark;
    }

    @Override
    public String getDisplayName() {
        return "Stark";
    }

    @Override
    public LegacyType getType(EntityPlayer player) {
        return LegacyType.neutral;
    }

    @Override
    public int getClassColor(EntityPlayer player) {
        return ClassColors.bright_red;
    }

    @Override
    public int getRanks() {
        return 1;
    }

    @Override
    public int getRankupCost(int rank) {
        // Rank-ups cost nothing at every rank.
        return 0;
    }

    @Override
    public List<Integer> getTakenKeys() {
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

    /**
     * Applies no abilities at any rank.
     */
    @Override
    public void stats(EntityPlayer player, int rank) {
    }

    @Override
    public ArrayList getStats(int rank) {
        ArrayList<String> stats = new ArrayList<>();

        stats.clear();

        // The heading line has bold, then a run of spaces, then underline before "STATS"; the rank
        // argument is ignored.
        stats.add(LegendsChatFormat.bold + "              " + LegendsChatFormat.underline + "STATS");

        stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");

        return stats;
    }

    @Override
    public String getDescription() {
        return "";
    }

}
