/*
 * Defines the Fire Breath power of the fire wielder legacy. A key press arms it with duration 60
 * and cooldown 300, and execute hands the breath itself to PowersHandler.fireBreath. Unlike most
 * sibling powers, execute tests tick parity before it asks LegacyHelper.useAbility, so on odd
 * ticks useAbility is never called.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFireBreath extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	public String getName() {
		return "fireBreath";
	}
	public String getDisplayName() {
		return "Fire Breath";
	}
	public PowerType getType() {
		return PowerType.assignable;
	}
	public int getRank() {
		return 3;
	}
	public String getCost() {
		return "40";
	}
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	public void keyPressed(EntityPlayer player) {

		// Only a press made while the cooldown stands at its maximum sets duration 60 and cooldown
		// 300; presses made before that are ignored.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			LegacyHelper.setDuration(player, getAssignedKey(player), 60);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 300);
		}
	}
	public void execute(EntityPlayer player) {
		LegendsHelper.getTarget(player, 50.0);

		// Halves the rate: tick 10 goes on to the checks below, and tick 11 returns here. Because
		// this test comes first, useAbility runs only on even ticks.
		if(LegendsHelper.getTicks(player)%2 != 0) return;

		if(!LegacyHelper.useAbility(player, getAssignedKey(player))) return;
		// A true result from getWeaknesses stops the breath for this tick, after useAbility has
		// already been called.
		if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;

		PowersHandler.fireBreath(player);
	}
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
	}
	public List<LegendsLegacy> getLegacies() {return legacies;}
	public String getDescription() {
		return "Spew fire from your mouth, setting all in your path ablaze. Does anywheres from 6-22 durability damage (depending on distance) and grounds the target. The further away you are from your target, the more durability damage you inflict. However, you only have a range of 25 blocks.";
	}
}
