/*
 * Abstract base that each legacy power extends to supply its identity, cost, linked legacies and
 * key-driven actions. Only onHold (which does nothing) and getParent (null) have defaults.
 * LegacyManager.addPower calls addToLegacy once, right after listing the power.
 */
package com.ralnonia.legends.legacy;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public abstract class LegacyPower {

	public abstract String getName();

	public abstract String getDisplayName();

	public abstract PowerType getType();

	public abstract int getRank();

	public abstract String getCost();

	public abstract List<LegendsLegacy> getLegacies();

	public abstract int getAssignedKey(EntityPlayer player);

	public abstract void keyPressed(EntityPlayer player);

	public void onHold(EntityPlayer player) {

	}

	public abstract void execute(EntityPlayer player);

	public abstract void addToLegacy();

	public LegacyPower getParent() {
		return null;
	}

	public abstract String getDescription();

}
