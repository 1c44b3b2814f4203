/*
 * Grants the second flight tier as a passive power for the kryptonian legacy, with flight as its
 * parent in the chain flight, flight2, flight3, flight4. Each execute call applies flight level 2
 * only when the player's legacy class reports no weakness and neither flight3 nor flight4 is
 * learned. The result is that the highest learned tier drives flight.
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

public class LegacyPowerFlight2 extends LegacyPower {
	/**
	 * Static, so every instance shares one list; addToLegacy appends to it and getLegacies hands
	 * back the same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "flight2";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Flight (II)";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getRank(EntityPlayer player) {
		return 2;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 5;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Passive powers get no key slot lookup, so this is a fixed 0 rather than a findAbility
		// result.
		return 0;
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		
	}

	@Override
	public void execute(EntityPlayer player) {
		if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			// Example: with flight2 and flight4 learned this test fails, and flight4's execute
			// applies level 4 instead, so among flight2 to flight4 only the highest learned tier
			// calls flightLegacy.
			if(!LegacyHelper.hasLearnedPower(player, LegacyRegistry.flight3)
		 && 		!LegacyHelper.hasLearnedPower(player, LegacyRegistry.flight4)) {
				LegendsAbilities.flightLegacy(player, 2);
			}
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.flight;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Through practice, you are able to control your flight better.";
	}
}
