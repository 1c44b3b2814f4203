/*
 * Defines a customizable power whose key press cycles a per-player sith-eyes value through 0, 1
 * and 2, then back to 0, using PlayerHelper. execute does nothing, so all of the effect happens on
 * the press. The power costs "0", and addToLegacy grants it to the three sith legacies only.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSithEyes extends LegacyPower {

	/**
	 * Shared by all instances and filled only by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName() {
		return "sithEyes";
	}

	@Override
	public String getDisplayName() {
		return "Sith Eyes";
	}

	@Override
	public PowerType getType() {
		return PowerType.customizable;
	}

	@Override
	public int getRank() {
		return 1;
	}

	@Override
	public String getCost() {
		return "0";
	}
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Each branch reads the value again. Any value outside 0 to 2 falls through to the final
		// else and resets to 0; for example, 2 becomes 0, and 7 also becomes 0.
		if(PlayerHelper.getSithEyes(player) == 0) {
			PlayerHelper.setSithEyes(player, 1);
		}
		else if(PlayerHelper.getSithEyes(player) == 1) {
			PlayerHelper.setSithEyes(player, 2);
		}
		else if(PlayerHelper.getSithEyes(player) == 2) {
			PlayerHelper.setSithEyes(player, 0);
		}
		else {
			PlayerHelper.setSithEyes(player, 0);
		}
	}

	/**
	 * Empty because the setting is already changed in keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player) {
		
	}

	@Override
	public void addToLegacy() {

		// Only the three sith legacies receive this power.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
		
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public String getDescription() {
		// The description tells players the power may be unassigned once set, which fits a change
		// that keyPressed has already stored.
		return "Cycles through sith eye options to set to player.\n\nNone\n1x2\n2x2\n\nIt doesn't have to stay in your loadout. Unassign when changed to your liking.";
	}

}
