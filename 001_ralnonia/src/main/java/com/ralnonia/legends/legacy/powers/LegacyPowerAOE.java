/*
 * Symbiote-only special power that acts on a key press: it morphs the player into the symbiote
 * form and triggers the area attack with a value of 12. All the work happens in keyPressed, and
 * execute does nothing. A power counts as ready when its cooldown equals its maximum. The cooldown
 * is reset to 1000 straight after firing, which blocks reuse until it counts back up.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerAOE extends LegacyPower {

	/**
	 * Static, so every instance shares this one list. It starts empty, only addToLegacy fills it,
	 * and getLegacies returns this same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "areaOfEngagement";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Area of Engagement";
	}


	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.special;
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		return 3;
	}
	
	@Override
	public int getCost(EntityPlayer player) {
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// The slot is looked up by getName, so changing that string changes which key this power
		// is found under.
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) {
		// Fires only if the cooldown is full, the legacy class reports no weakness, and both the
		// symbiote-bite and choke values are zero or below. A choke value of 1, for example,
		// blocks the press.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && LegendsProperties.SYMBIOTE_BITE.get(player).intValue() <= 0 && LegendsProperties.CHOKE.get(player).intValue()<= 0) {
			MorphHelper.morphInto(player, MorphRegistry.symbiote);
			PowersHandler.areaOfEngagement(player, 12);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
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
	public String getDescription(EntityPlayer player) {
		return "Use your tentacles to fend off all surrounding enemies, unexpectedly stunning them. Your tentacles give you aoe (8 block radius) and ground opponents. Depending on how many hits are successful, the ability does around 140 durability damage.";
	}

}
