/*
 * Shared support power for a key press: when the slot's cooldown is full, it calls the assist
 * handler with a value of 6 and resets the cooldown to 400. It has no weakness check, and execute
 * is empty, so nothing happens per call. addToLegacy registers it with eleven legacies.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerAssist extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "assist";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Assist";
	}


	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		return 1;
	}
	
	@Override
	public int getCost(EntityPlayer player) {
		// Drakyula players pay nothing, and every other player pays 30.
		if (PlayerHelper.isDrakyula(player)) {
			return 0;
		}
		return 30;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) {
		// Ready means the cooldown has climbed back to its maximum. A press at any lower value is
		// ignored without feedback.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			PowersHandler.assist(player, 6);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirBlooded);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykirLord);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
	}

	/**
	 * Returns the static list itself, not a snapshot, so callers see every registration made by
	 * addToLegacy.
	 */
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Assist a guild member by repairing their suit over time. Must be up close and looking at ally. Indicated by repairing animation. If done for full duration, will repair 20 durability. Can also be used to heal pets.";
	}

}
