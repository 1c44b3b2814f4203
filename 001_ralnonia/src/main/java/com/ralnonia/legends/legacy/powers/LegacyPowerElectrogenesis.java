package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Passive Vrykir subclass of Shock and Lightning Shield. It does nothing itself: the Discharge
 * power draws on it.
 */
public class LegacyPowerElectrogenesis extends LegacyPassivePower {

	@Override
	public String getName() {
		return "electrogenesis";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Electrogenesis";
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
		return "Master the art of electrogenesis, generating electrical energy within your body and releasing it at will.";
	}
}
