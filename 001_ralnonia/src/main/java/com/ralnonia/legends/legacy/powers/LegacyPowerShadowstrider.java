/*
 * Passive power that, each time execute runs for a player whose legacy reports no active weakness,
 * calls LegendsAbilities.stealth with false while the player is morphed as a bat or wolf and with
 * true otherwise. It costs 10 and has no key: getAssignedKey returns 0 and keyPressed does
 * nothing. addToLegacy adds it to the vampire legacy only.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerShadowstrider extends LegacyPower {

	/**
	 * Static, so every instance shares one list; addToLegacy fills it through LegacyHelper and
	 * getLegacies hands back this same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName() {
		return "shadowstrider";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Shadowstrider";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 10;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return 0;
	}

	@Override
	public void keyPressed(EntityPlayer player) {		
	}
	
	@Override
	public void execute(EntityPlayer player) {
		// When getWeaknesses is true, neither stealth call is made on this pass.
		if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			if (MorphHelper.isBat(player) || MorphHelper.isWolf(player)) {
				LegendsAbilities.stealth(player, false);
			} else {
				LegendsAbilities.stealth(player, true);
			}
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Enhance your ability to conceal yourself in the dark, fully able to vanish in the shadows.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return 6;
	}
	
	@Override
	public int getYOffset(EntityPlayer player) {
		return 10;
	}

}
