/*
 * Gives five legacies a short dash. A key press arms the slot with a duration of 1 and a cooldown
 * of 200. execute then calls PowersHandler.dash with 5, but only after useAbility approves and
 * getWeaknesses returns false.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerDash extends LegacyPower {

	/**
	 * One static list for the whole class; each registration in addToLegacy appends to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();	
	
	/** Ability Info Below **/
	@Override
	public String getName() {
		return "dash";
	}
	@Override
	public String getDisplayName() {
		return "Dash";
	}
	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}
	@Override
	public int getRank() {
		return 1;
	}
	@Override
	public String getCost() {
		return "10";
	}
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	@Override
	public void keyPressed(EntityPlayer player) {
		// A press does nothing unless the current cooldown equals getCooldownMax for the same
		// slot, so repeated presses cannot re-arm the dash until those two values match again.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
		}
	}
	@Override
	public void execute(EntityPlayer player) {
		if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// The argument 5 is passed straight through to PowersHandler.dash.
				PowersHandler.dash(player, 5);
			}
		}
	}
	@Override
	public void addToLegacy() {
		// The same static list is passed for all five registrations, so getLegacies returns
		// whatever addPowerToLegacy recorded across all of them, in this order.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.wolverine);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}	
	
	@Override
	public String getDescription() {
		return "Use your speed to quick dash from one point to another.";
	}	
}
