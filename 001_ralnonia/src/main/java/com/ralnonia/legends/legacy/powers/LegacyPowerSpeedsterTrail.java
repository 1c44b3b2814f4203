/*
 * Implements a customizable, zero-cost power that cycles the speedster trail color that
 * LegacyHelper stores per player. A key press passes only when the cooldown for the power's
 * assigned key is full. It then moves the color one step through 0 to 8, wrapping back to 0, and
 * restarts the cooldown at 40. addToLegacy registers the power under LegacyRegistry.speedster
 * through a static list that getLegacies also returns.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSpeedsterTrail extends LegacyPower {

	/**
	 * Static, so every instance shares one list. The same object goes into addPowerToLegacy and
	 * comes back out of getLegacies, so callers see whatever that helper stores in it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "speedsterTrail";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Lightning Color";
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
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Passes only when the cooldown for the assigned key equals its maximum; presses while the
		// cooldown is running do nothing at all.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// Each branch steps the value up by one, so 3 becomes 4 and 8 wraps to 0. A stored
			// value outside 0 to 8, such as 9 or -1, matches no branch and is left unchanged,
			// though the cooldown below is still reset.
			if (LegacyHelper.getSpeedsterTrailColor(player) == 0) {
				LegacyHelper.setSpeedsterTrailColor(player, 1);
			} else if (LegacyHelper.getSpeedsterTrailColor(player) == 1) {
				LegacyHelper.setSpeedsterTrailColor(player, 2);
			} else if (LegacyHelper.getSpeedsterTrailColor(player) == 2) {
				LegacyHelper.setSpeedsterTrailColor(player, 3);
			} else if (LegacyHelper.getSpeedsterTrailColor(player) == 3) {
				LegacyHelper.setSpeedsterTrailColor(player, 4);
			} else if (LegacyHelper.getSpeedsterTrailColor(player) == 4) {
				LegacyHelper.setSpeedsterTrailColor(player, 5);
			} else if (LegacyHelper.getSpeedsterTrailColor(player) == 5) {
				LegacyHelper.setSpeedsterTrailColor(player, 6);
			} else if (LegacyHelper.getSpeedsterTrailColor(player) == 6) {
				LegacyHelper.setSpeedsterTrailColor(player, 7);
			} else if (LegacyHelper.getSpeedsterTrailColor(player) == 7) {
				LegacyHelper.setSpeedsterTrailColor(player, 8);
			} else if (LegacyHelper.getSpeedsterTrailColor(player) == 8) {
				LegacyHelper.setSpeedsterTrailColor(player, 0);
			}
			// Reset after every press that passed the gate, whether or not the color changed.
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		// The text lists nine color names, the same count as the nine stored values 0 to 8 that
		// keyPressed cycles through.
		return "Cycles through Speed Force colors to set to player."
				+ "\n\nYellow"
				+ "\nGold"
				+ "\nRed"
				+ "\nBlue"
				+ "\nLight Blue"
				+ "\nWhite"
				+ "\nPurple"
				+ "\nPink"
				+ "\nGreen";
	}
	
	
	

}
