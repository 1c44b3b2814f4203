/*
 * Defines a passive Force power for the jedi_guardian legacy that costs no energy. execute makes
 * no checks and adds the Ability.forceDefense effect to the player through AbilityHelper with the
 * arguments 10 and 0. keyPressed is empty, so key input does nothing.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceDefend extends LegacyPower implements IForcePower{

	/**
	 * Shared across instances; addToLegacy appends to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerForceDefend() {}

	@Override
	public String getName() {
		return "forceDefend";
	}

	@Override
	public String getDisplayName() {
		return "Force Defend";
	}

	@Override
	public PowerType getType() {
		return PowerType.passive;
	}

	@Override
	public int getRank() {
		return 8;
	}

	@Override
	public String getCost() {
		return "40";
	}

	@Override
	public int getDrainAmount() {
		// Zero drain: the power has no energy requirement of its own.
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
	}

	@Override
	public void execute(EntityPlayer player) {
		// Runs each time execute is called, with no cooldown, weakness or energy check, unlike the
		// assignable powers.
		AbilityHelper.addEffect(player, Ability.forceDefense.id, 10, 0);
	}

	@Override
	public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "Passively has a 25% chance to reduce damage from force abilities by 50%.";
	}
}
