package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Passive stark power under jarvisUpgrade1. Nothing runs here: the kill handler in
 * LegendsCommonEventHandler repairs the armor and feeds the player once it is learned.
 */
public class LegacyPowerRejuvenation extends LegacyPassivePower {

	@Override
	public String getName() {
		return "rejuvenation";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Rejuvenation";
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 30;
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.stark);
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.jarvisUpgrade1;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Each kill of an enemy player, hostile creature or villager repairs your armor by 5 and restores 2 hunger.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -1;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -2;
	}
}
