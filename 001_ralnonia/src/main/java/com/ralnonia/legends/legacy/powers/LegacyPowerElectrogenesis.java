package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Passive Vrykir subclass of Shock and Lightning Shield. It does nothing here: the Discharge
 * power draws on it.
 */
public class LegacyPowerElectrogenesis extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "electrogenesis";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Electrogenesis";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return 0;
	}

	@Override
	public void keyPressed(EntityPlayer player) {
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirLord);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Master the art of electrogenesis, generating electrical energy within your body and releasing it at will.";
	}
}
