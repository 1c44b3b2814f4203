/*
 * Abstract base for a legacy: subclasses give names, description, per-player alignment and color,
 * rank count and rank-up costs, a power list and per-rank stats. Taken keys default to null,
 * weaknesses to false and default abilities to no action.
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

	public abstract int getRanks();

	public abstract int getRankupCost(int rank);

	public List<Integer> getTakenKeys() {
		return null;
	}

	public void setDefaultAbilities(EntityPlayer player) {

	}

	public abstract void addPower(LegacyPower power);

	public abstract List<LegacyPower> getPowers();

	public abstract void stats(EntityPlayer player, int rank);

	public abstract ArrayList getStats(int rank);

	public boolean getWeaknesses(EntityPlayer player) {
		return false;
	}

	public abstract String getDescription();

}
