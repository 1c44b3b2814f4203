/*
 * Defines the base Flight power of the kryptonian legacy, a passive rank-2 power with cost "45"
 * whose parent is leap. It has no key: getAssignedKey returns 0 and keyPressed does nothing. All
 * the work is in execute, which calls LegendsAbilities.flightLegacy(player, 1) unless a weakness
 * applies or a higher flight power has been learned.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFlight extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	public String getName() {
		return "flight";
	}
	public String getDisplayName() {
		return "Flight";
	}
	public PowerType getType() {return PowerType.passive;}
	public int getRank() {
		return 2;
	}
	public String getCost() {
		return "45";
	}
	public int getAssignedKey(EntityPlayer player) {
		// Returns a fixed 0 instead of looking up a slot with findAbility, as the assignable
		// powers do.
		return 0;
	}
	public void keyPressed(EntityPlayer player) {
	}
	public void execute(EntityPlayer player) {

		// The weakness test comes first, so while it holds no flight level is granted by this
		// power.
		if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;
		// Checked one at a time; having learned any one of flight2, flight3 or flight4 is enough
		// to skip the flightLegacy(player, 1) call below.
		if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.flight2)) return;
		if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.flight3)) return;
		if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.flight4)) return;
		LegendsAbilities.flightLegacy(player, 1);
	}
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
	}
	public List<LegendsLegacy> getLegacies() {return legacies;}
	public LegacyPower getParent() {
		return LegacyRegistry.leap;
	}
	public String getDescription() {
		return "Fly through the air.";
	}
}
