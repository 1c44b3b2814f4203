/*
 * Defines a zero-cost customizable power for the kryptonian legacy that flips the player's stored
 * beam color between 0 and 1 each time its key is pressed while ready, then sets a short cooldown.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerHeatVisionColor extends LegacyPower {
	/**
	 * Shared by all instances; addToLegacy adds the kryptonian legacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "heatVisionColor";
	}
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Heat Vision Color"; 
	}
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.customizable;
	}
	@Override
	public int getCost(EntityPlayer player) {
		return 0;
	}
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// Example: color 0 becomes 1 and 1 becomes 0; any other value is left as it is, yet
			// the cooldown below is still set.
			if (PlayerHelper.getBeamColor(player) == 0) {
				LegendsProperties.BEAM_COLOR.set(player, Integer.valueOf(1));
			}
			else if (PlayerHelper.getBeamColor(player) == 1){
				LegendsProperties.BEAM_COLOR.set(player, Integer.valueOf(0));
			}
			// Set to 40 whether or not the color changed; the next flip again needs this key's
			// cooldown to equal its maximum.
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
		}
	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {return legacies;}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Cycles through laser colors to set to player.\n\n" + "Red\n" + "Blue\n\n" + "It doesn't have to stay in your loadout. Unassign when changed to your liking.";
	}
}
