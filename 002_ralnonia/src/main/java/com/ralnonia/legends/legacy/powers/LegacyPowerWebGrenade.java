/*
 * Defines the web grenade as an assignable rank-3 power of the webcrawler legacy, with a cost
 * string of "35". keyPressed arms the assigned slot with a duration of 1 and a cooldown of 300,
 * but only when the slot is at its cooldown maximum. execute fires the grenade effect only when
 * useAbility succeeds for that slot and the player's legacy reports no weakness.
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

public class LegacyPowerWebGrenade extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "webGrenade";
	}

	@Override
	public String getDisplayName() {
		return "Web Grenade";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 3;
	}

	@Override
	public String getCost() {
		return "35";
	}

	@Override
	public int getAssignedKey(EntityPlayer aPlayer) {
		// Resolves the slot by name on each call, so the key follows whatever slot findAbility
		// reports for this player at that moment.
		return LegacyHelper.findAbility(aPlayer, getName());
	}

	@Override
	public void keyPressed(EntityPlayer aPlayer) {
		if(LegacyHelper.getCooldown(aPlayer, getAssignedKey(aPlayer)) == LegacyHelper.getCooldownMax(aPlayer, getAssignedKey(aPlayer))){
			LegacyHelper.setDuration(aPlayer, getAssignedKey(aPlayer), 1);
			LegacyHelper.setCooldown(aPlayer, getAssignedKey(aPlayer), 300);
		}
	}

	@Override
	public void execute(EntityPlayer aPlayer) {
		// useAbility is evaluated first, and because && short-circuits, getWeaknesses is not
		// called when useAbility returns false.
		if(LegacyHelper.useAbility(aPlayer, getAssignedKey(aPlayer)) && !LegacyHelper.getLegacyClass(aPlayer).getWeaknesses(aPlayer)){
			PowersHandler.webGrenade(aPlayer);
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
		return "A coated webbing that explodes on impact, dealing 18 attack damage and 10 durability damage. The webbing also grounds for 5 seconds.";
	}
}
