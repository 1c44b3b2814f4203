/*
 * Declares the passive symbiote "Sound Resistance" power at rank 4 and cost 25. It has no key
 * (getAssignedKey returns 0), and both keyPressed and execute are empty. This class therefore
 * holds only metadata and the static legacies list filled by addToLegacy. Any effect on sound has
 * to come from code that checks whether the player has this power.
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

public class LegacyPowerSymbioteSoundResistance extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "symbioteSoundResistance";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Sound Resistance";
	}
	
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		// Rank 4, one above the matching heat resistance power, while the cost of 25 is the same.
		return 4;
	}
	
	@Override
	public int getCost(EntityPlayer player) {
		return 25;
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
		
	}
	
	@Override
	public void addToLegacy() {
		// Registers only with the symbiote legacy, so getLegacies returns that single entry once
		// addToLegacy has run.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Through constant exposure, your symbiote has developed a better " +
				"resistance to sound, making it no longer inhibit your abilities beyond normal.";
	}

}
