/*
 * Defines a customizable, zero-cost power offered to the six Jedi and Sith legacy classes named in
 * addToLegacy that steps the player's fighting style through the values 0, 1, 2 and 3 in order,
 * wrapping back to 0. Each press with a ready cooldown advances the style once through
 * PlayerHelper and passes 40 as the new cooldown; execute does nothing.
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

public class LegacyPowerFightingStyle extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		// getAssignedKey looks the power up by this exact string.
		return "lightsaberFightningStyle";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Combat Style";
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
			// Each branch reads the style again, but only one runs per press: for example style 2
			// becomes 3, and 3 wraps to 0.
			if (PlayerHelper.getFightingStyle(player) == 0) {
				PlayerHelper.setFightingStyle(player, 1);
			} else if (PlayerHelper.getFightingStyle(player) == 1) {
				PlayerHelper.setFightingStyle(player, 2);
			} else if (PlayerHelper.getFightingStyle(player) == 2) {
				PlayerHelper.setFightingStyle(player, 3);
			} else if (PlayerHelper.getFightingStyle(player) == 3) {
				// A style outside 0 to 3 matches no branch and is left unchanged, though the
				// cooldown below is still set.
				PlayerHelper.setFightingStyle(player, 0);
			}
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
		}
	}

	@Override
	public void execute(EntityPlayer player) {

	}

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
	public String getDescription(EntityPlayer player) {
		// The four names appear in display text only; this class does not map them to the numbers
		// 0 to 3.
		return "Cycles through lightsaber fighting styles to set to player.\n\n" + "Doubled-Handed\n" + "Single-Handed\n" + "Reverse\n"
				+ "Combo\n\n" + "It doesn't have to stay in your loadout. Unassign when changed to your liking.";
	}

}
