package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Passive Vrykir subclass of Battle Precognition and Ring of Fire. It does nothing itself: once
 * learned, LegacyVrykirLord grants fire resistance and the Blood Cauldron and Scorched Earth
 * powers draw on it.
 */
public class LegacyPowerCalefaction extends LegacyPassivePower {

	@Override
	public String getName() {
		return "calefaction";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Calefaction";
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 50;
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirLord);
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Master the art of calefaction, wreathing your attacks in flames. Grants Fire Resistance 1.";
	}
}
