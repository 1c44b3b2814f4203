/*
 * Defines X-ray vision as an assignable rank-4 power of the kryptonian legacy, with cost string
 * "50". A press arms the slot with duration 1 and cooldown 500 when the cooldown is at its
 * maximum. execute calls the x-ray effect whenever useAbility accepts the slot.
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

public class LegacyPowerXRayVision extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "xRayVision";
	}

	@Override
	public String getDisplayName() {
		return "X-Ray Vision";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 4;
	}

	@Override
	public String getCost() {
		return "50";
	}

	@Override
	public int getAssignedKey(EntityPlayer aPlayer) {
		return LegacyHelper.findAbility(aPlayer, getName());
	}

	@Override
	public void keyPressed(EntityPlayer aPlayer) {
		if(LegacyHelper.getCooldown(aPlayer, getAssignedKey(aPlayer)) == LegacyHelper.getCooldownMax(aPlayer, getAssignedKey(aPlayer))){
			LegacyHelper.setDuration(aPlayer, getAssignedKey(aPlayer), 1);
			// 500 is the largest cooldown value set among these powers.
			LegacyHelper.setCooldown(aPlayer, getAssignedKey(aPlayer), 500);
		}
	}

	@Override
	public void execute(EntityPlayer aPlayer) {
		// Unlike the web powers, this call has no getWeaknesses check, so useAbility alone
		// decides.
		if(LegacyHelper.useAbility(aPlayer, getAssignedKey(aPlayer))){
			// The fixed argument 15 is the only input passed to the x-ray handler besides the
			// player.
			PowersHandler.xRay(aPlayer, 15);
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "X-Ray vision allows you to see entities through walls. It also reveals sources of water, allowing you to find potential caverns."; 
	}
}
