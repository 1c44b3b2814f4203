/*
 * Defines the web cocoon as an assignable rank-3 power of the symbiote legacy. A key press arms
 * the player's assigned slot through LegacyHelper by setting a duration of 1 and a cooldown of
 * 400. execute then consumes the slot with useAbility and, unless the legacy reports a weakness,
 * morphs the player into the symbiote form before calling the cocoon effect.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerWebCocoon extends LegacyPower {
	/**
	 * One static list is shared by every instance: addToLegacy fills it, and getLegacies hands
	 * back this same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "webCocoon";
	}

	@Override
	public String getDisplayName() {
		return "Web Cocoon";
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
		return "50";
	}

	@Override
	public int getAssignedKey(EntityPlayer aPlayer) {
		return LegacyHelper.findAbility(aPlayer, getName());
	}

	@Override
	public void keyPressed(EntityPlayer aPlayer) {
		// Arms only when the current cooldown equals its maximum, so a press while the two differ
		// does nothing. Each getAssignedKey call repeats the findAbility lookup.
		if(LegacyHelper.getCooldown(aPlayer, getAssignedKey(aPlayer)) == LegacyHelper.getCooldownMax(aPlayer, getAssignedKey(aPlayer))){
			LegacyHelper.setDuration(aPlayer, getAssignedKey(aPlayer), 1);
			LegacyHelper.setCooldown(aPlayer, getAssignedKey(aPlayer), 400);
		}
	}

	@Override
	public void execute(EntityPlayer aPlayer) {
		if(LegacyHelper.useAbility(aPlayer, getAssignedKey(aPlayer)) && !LegacyHelper.getLegacyClass(aPlayer).getWeaknesses(aPlayer)){
			MorphHelper.morphInto(aPlayer, MorphRegistry.symbiote);
			PowersHandler.webCocoon(aPlayer);
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "Shoot out a symbiotic chunk that traps enemies in place, encapsulating them in a cocoon for 5 seconds. While cocooned, players passively lose one durability a second if they are above half."; 
	}
}
