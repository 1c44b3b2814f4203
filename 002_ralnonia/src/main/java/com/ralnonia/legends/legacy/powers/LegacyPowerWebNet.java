/*
 * Defines the web net as an assignable rank-3 power of the webcrawler legacy, with cost string
 * "40". A press arms the player's slot for this power with duration 1 and cooldown 400, but only
 * when its cooldown sits at the maximum. execute then runs the net effect if useAbility accepts
 * the slot and no weakness applies. The description text is display copy only, and none of its
 * damage figures is computed here.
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

public class LegacyPowerWebNet extends LegacyPower {
	/**
	 * Static, so whatever addToLegacy registers is seen by every instance of this power.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "webNet";
	}

	@Override
	public String getDisplayName() {
		return "Web-Net";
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
		return "40";
	}

	@Override
	public int getAssignedKey(EntityPlayer aPlayer) {
		return LegacyHelper.findAbility(aPlayer, getName());
	}

	@Override
	public void keyPressed(EntityPlayer aPlayer) {
		// getCooldown and getCooldownMax are both read for the same slot. When they differ, the
		// press leaves duration and cooldown untouched.
		if(LegacyHelper.getCooldown(aPlayer, getAssignedKey(aPlayer)) == LegacyHelper.getCooldownMax(aPlayer, getAssignedKey(aPlayer))){
			LegacyHelper.setDuration(aPlayer, getAssignedKey(aPlayer), 1);
			LegacyHelper.setCooldown(aPlayer, getAssignedKey(aPlayer), 400);
		}
	}

	@Override
	public void execute(EntityPlayer aPlayer) {
		if(LegacyHelper.useAbility(aPlayer, getAssignedKey(aPlayer)) && !LegacyHelper.getLegacyClass(aPlayer).getWeaknesses(aPlayer)){
			PowersHandler.webNet(aPlayer);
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
		return "Eject a giant webbed net that can easily trap opponents. Players trapped begin taking durability damage unless they are already below half durability. Someone trapped in the web net for its full duration will take 10 durability damage over its lifetime. The web itself only does 1 durability damage so if someone is directly hit from it, they will take a total of 11 durability damage (if they are stuck the entire time)."; 
	}
}
