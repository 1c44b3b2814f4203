/*
 * Defines a customizable, zero-cost power that calls PowersHandler.emperorsEntrance whenever its
 * key's cooldown equals its maximum, then passes 200 as the new cooldown. Unlike the assignable
 * powers it has no weakness, energy or busy checks, and its addToLegacy registers it with no
 * legacy.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerEmperorsEntrance extends LegacyPower {

	/**
	 * This class never passes the list to addPowerToLegacy, so getLegacies returns it without any
	 * registration from here.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "emperorsEntrance";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Emperor's Entrance";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.customizable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// Runs on every press with a ready cooldown, with no weakness or energy gate.
			PowersHandler.emperorsEntrance(player);
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Intimidate all nearby with your eerie arrival.";
	}

}
