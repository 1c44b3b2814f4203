/*
 * Base type for a legacy. Subclasses must supply the names, the per-player type and colour, power
 * handling, stats and description. Ranks, rank-up cost, taken keys, default abilities and
 * weaknesses have fallbacks meaning, in order: no ranks, zero cost, null, no action and false.
 */
package com.ralnonia.legends.legacy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public abstract class LegendsLegacy {

    public abstract String getName();
    public abstract String getDisplayName();

    public abstract LegacyType getType(EntityPlayer player);
    public abstract int getClassColor(EntityPlayer player);

    /**
     * How many ranks the legacy climbs through; 0 for a legacy without ranks.
     */
    public int getRanks() {
        return 0;
    }

    /**
     * The experience levels reaching the given rank costs; 0 unless overridden.
     */
    public int getRankupCost(int rank) {
        return 0;
    }

    /**
     * Returns null rather than an empty list unless overridden, so callers must check for null.
     */
    public List<Integer> getTakenKeys() {
        return null;
    }

    public void setDefaultAbilities(EntityPlayer player){

    }

    public abstract void addPower(LegacyPower power);

    public abstract void removePower(LegacyPower power);

    public abstract List<LegacyPower> getPowers();

    public abstract ArrayList getDefaultPowers(EntityPlayer player);

    public abstract void stats(EntityPlayer player);

    public boolean getWeaknesses(EntityPlayer player)
    {
        return false;
    }

    public abstract ArrayList getStats(EntityPlayer player);

    public abstract ArrayList getDescription(EntityPlayer player);

}
