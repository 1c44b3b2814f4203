/*
 * Grants the top flight tier as a passive power for the kryptonian legacy, unlocked under flight3.
 * Each execute call applies flight level 4 whenever the player's legacy class reports no weakness.
 * The lower tiers check for this power and stand down, so it wins whenever it is learned.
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

public class LegacyPowerFlight4 extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "flight4";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Flight (IV)";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getRank(EntityPlayer player) {
		return 4;
	}

	@Override
	public int getCost(EntityPlayer player) {
		// Costs 10, twice the 5 charged by flight2 and flight3.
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
		if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			// No higher tier is checked here, so the only condition on applying level 4 is the
			// weakness test.
			LegendsAbilities.flightLegacy(player, 4);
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
		return LegacyRegistry.flight3;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "You push yourself to the limit, flying faster than you ever thought possible.";
	}
}
