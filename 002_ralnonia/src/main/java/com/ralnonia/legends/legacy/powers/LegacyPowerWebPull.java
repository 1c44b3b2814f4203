/*
 * Defines the web pull as an assignable rank-2 power of the webcrawler legacy, with cost string
 * "20". Its cycle matches the other web powers: a press arms the slot when the cooldown is at its
 * maximum, and execute consumes it through useAbility before calling the pull effect.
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

public class LegacyPowerWebPull extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "webPull";
	}

	@Override
	public String getDisplayName() {
		return "Web-Pull";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 2;
	}

	@Override
	public String getCost() {
		return "20";
	}

	@Override
	public int getAssignedKey(EntityPlayer aPlayer) {
		return LegacyHelper.findAbility(aPlayer, getName());
	}

	@Override
	public void keyPressed(EntityPlayer aPlayer) {
		if(LegacyHelper.getCooldown(aPlayer, getAssignedKey(aPlayer)) == LegacyHelper.getCooldownMax(aPlayer, getAssignedKey(aPlayer))){
			LegacyHelper.setDuration(aPlayer, getAssignedKey(aPlayer), 1);
			// Sets a cooldown value of 20, lower than the 300 or 400 used by the grenade, net and
			// cocoon powers.
			LegacyHelper.setCooldown(aPlayer, getAssignedKey(aPlayer), 20);
		}
	}

	@Override
	public void execute(EntityPlayer aPlayer) {
		if(LegacyHelper.useAbility(aPlayer, getAssignedKey(aPlayer)) && !LegacyHelper.getLegacyClass(aPlayer).getWeaknesses(aPlayer)){
			// Dispatches to webShootersPull, whose name differs from this power's getName value of
			// "webPull".
			PowersHandler.webShootersPull(aPlayer);
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "Use your webshooters to pulls targets towards you. Deals 2 durability damage and grounds the target for 5 seconds."; 
	}
}
