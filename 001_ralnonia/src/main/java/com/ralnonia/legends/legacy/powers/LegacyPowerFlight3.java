/*
 * Grants the third flight tier as a passive power for the kryptonian legacy, unlocked under
 * flight2. Each execute call applies flight level 3 when the legacy class shows no weakness,
 * unless flight4 is learned.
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

public class LegacyPowerFlight3 extends LegacyPower {

	/**
	 * Static list shared by all instances, filled by addToLegacy and returned by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "flight3";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Flight (III)";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getRank(EntityPlayer player) {
		return 3;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 5;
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
			// Only flight4 is checked, because flight2 already steps aside for this tier. With
			// flight2 and flight3 learned, this tier applies level 3. With flight4 also learned,
			// it defers.
			if(!LegacyHelper.hasLearnedPower(player, LegacyRegistry.flight4)) {
				LegendsAbilities.flightLegacy(player, 3);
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
		// Places this tier after flight2 in the unlock chain.
		return LegacyRegistry.flight2;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "With more experience, you learn how to push yourself further and fly faster.";
	}
}
