/*
 * Defines the recoil strand, stored under the name "webRecoil", as an assignable rank-2 power of
 * the webcrawler legacy with cost string "21". keyPressed arms the assigned slot with duration 1
 * and cooldown 30 when the cooldown is at its maximum. execute calls the recoil effect once
 * useAbility succeeds and the legacy shows no weakness.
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

public class LegacyPowerWebRecoil extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		// The internal name passed to findAbility, distinct from the display name "Recoil Strand".
		// Every lookup of the slot depends on this exact string.
		return "webRecoil";
	}

	@Override
	public String getDisplayName() {
		return "Recoil Strand";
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
		return "21";
	}

	@Override
	public int getAssignedKey(EntityPlayer aPlayer) {
		return LegacyHelper.findAbility(aPlayer, getName());
	}

	@Override
	public void keyPressed(EntityPlayer aPlayer) {
		if(LegacyHelper.getCooldown(aPlayer, getAssignedKey(aPlayer)) == LegacyHelper.getCooldownMax(aPlayer, getAssignedKey(aPlayer))){
			LegacyHelper.setDuration(aPlayer, getAssignedKey(aPlayer), 1);
			LegacyHelper.setCooldown(aPlayer, getAssignedKey(aPlayer), 30);
		}
	}

	@Override
	public void execute(EntityPlayer aPlayer) {
		// When useAbility returns false, short-circuit evaluation skips the weakness check.
		if(LegacyHelper.useAbility(aPlayer, getAssignedKey(aPlayer)) && !LegacyHelper.getLegacyClass(aPlayer).getWeaknesses(aPlayer)){
			PowersHandler.webRecoil(aPlayer);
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
		return "Shoot a recoil strand from your webshooters, knocking your target back. The recoil strand deals 5 attack damage and inflicts 5-9 durability damage. It also grounds the opponent for 5 seconds."; 
	}
}
