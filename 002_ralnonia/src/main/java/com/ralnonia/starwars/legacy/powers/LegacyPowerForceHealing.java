/*
 * Declares a passive Force power with no key behaviour. keyPressed and execute do nothing and the
 * drain amount is 0, so this class only supplies its name, rank 3, cost string "5", description
 * and legacy membership.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceHealing extends LegacyPower implements IForcePower{

	/**
	 * Static and shared by all instances; each addToLegacy call appends through
	 * LegacyHelper.addPowerToLegacy into this one list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceHealing";
	}

	@Override
	public String getDisplayName() {
		return "Force Healing";
	}

	@Override
	public PowerType getType() {
		return PowerType.passive;
	}

	@Override
	public int getRank() {
		return 3;
	}

	@Override
	public String getCost() {
		return "5";
	}

	@Override
	public int getDrainAmount() {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Still resolves a slot by getName even though the power is passive; nothing in this class
		// uses the result.
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {

	}

	@Override
	public void execute(EntityPlayer player) {

	}

	@Override
	public void addToLegacy() {
		// Registers the power with all six Jedi and Sith legacies named here, three of each.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "Accelerates your natural healing process.";
	}

}
