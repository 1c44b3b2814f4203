/*
 * Provides a customizable, rank-1, zero-cost power for all six Jedi and Sith legacies that only
 * changes the player's stored fighting style. Each key press moves the value held through
 * PlayerHelper one step around the cycle 0, 1, 2, 3 and back to 0. Execute is empty, so the power
 * has no per-tick effect.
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

/**
 * Unlike the Force powers beside it, this class does not implement IForcePower and defines no
 * drain amount.
 */
public class LegacyPowerFightingStyle extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		// This exact string is the key findAbility searches for, so it must match the name the
		// player's bound ability was stored under.
		return "lightsaberFightningStyle";
	}

	@Override
	public String getDisplayName() {
		return "Combat Style";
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
		// Example: a style of 2 becomes 3, and 3 wraps to 0. A stored value outside 0 to 3 matches
		// no branch and stays as it is, so pressing never brings it back into the cycle.
		if(PlayerHelper.getFightingStyle(player) == 0){
			PlayerHelper.setFightingStyle(player, 1);
		}else if(PlayerHelper.getFightingStyle(player) == 1){
			PlayerHelper.setFightingStyle(player, 2);
		}else if(PlayerHelper.getFightingStyle(player) == 2){
			PlayerHelper.setFightingStyle(player, 3);
		}else if(PlayerHelper.getFightingStyle(player) == 3){
			PlayerHelper.setFightingStyle(player, 0);
		}
	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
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
		return "Cycles through lightsaber fighting styles to set to player.\n\n" + "Doubled-Handed\n" + "Single-Handed\n" + "Reverse\n" + "Combo\n\n" + "It doesn't have to stay in your loadout. Unassign when changed to your liking.";
	}
}
