/*
 * Passive stark power costing 30, with ingenuity as parent and offsets 3 and -1; every getter
 * returns a constant regardless of the player.
 */
package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Passive stark power under ingenuity. Nothing runs here: TokenEventHandler gives the bonus ore
 * once it is learned.
 */
public class LegacyPowerResourcefulness extends LegacyPassivePower {

	@Override
	public String getName() {
		return "resourcefulness";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Resourcefulness";
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 30;
	}

	@Override
	public void addToLegacy() {
		// Shares its legacies list with LegacyHelper along with the stark legacy; getLegacies
		// returns that same list.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.stark);
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.ingenuity;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		// Text only; the 50% chance described is not rolled in this class.
		return "Make the most of what you mine. Mining ores without fortune has a 50% chance to give an extra ore straight into your inventory.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -1;
	}
}
