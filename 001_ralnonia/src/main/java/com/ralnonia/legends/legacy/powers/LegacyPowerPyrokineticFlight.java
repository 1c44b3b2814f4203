/*
 * Makes Pyrokinetic Flight a passive power of the fireWielder legacy that has no key:
 * getAssignedKey returns 0 and keyPressed is empty. All of its effect comes from execute, which
 * calls LegendsAbilities.flightLegacy with 3 whenever the player's legacy reports no weaknesses.
 * Its static legacies list is filled by addToLegacy and shared by every instance, and fireAura is
 * returned as its parent.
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

public class LegacyPowerPyrokineticFlight extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "pyrokineticFlight";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Pyrokinetic Flight";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 20;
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
		
		// When getWeaknesses is true, this call of execute does nothing; there is no cooldown or
		// duration to consume or reset, so flight resumes on the first call after the weakness
		// clears.
		if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
		
			LegendsAbilities.flightLegacy(player, 3);
		
		}
		
	}
	
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
		
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}


	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.fireAura;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your manipulation of fire to propell yourself in the air.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -5;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 4;
	}
}
