/*
 * Defines Pyrokinetic Recovery, a passive fireWielder power costing 50 with no key: getAssignedKey
 * returns 0 and keyPressed is empty. Each call of execute picks a regeneration level from the
 * player's surroundings, as LegendsMathHelper reports them, and passes it to
 * LegendsAbilities.regeneration. Its parent is pyrokineticInvisibility.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsMathHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerPyrokineticRcovery extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "pyrokineticRecovery";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Pyrokinetic Recovery";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 50;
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
		
		// A legacy whose getWeaknesses returns true gets no regeneration on this call, even while
		// standing in lava.
		if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
		
			// Lava is tested before fire, so a player for whom isInLava and isInFire are both true
			// gets level 3, not 1. When both are false, nothing is applied on this call.
			if(LegendsMathHelper.isInLava(player)) {
		
				LegendsAbilities.regeneration(player, 3);
				
			} else if(LegendsMathHelper.isInFire(player)) {
			
				LegendsAbilities.regeneration(player, 1);
				
			}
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
		return LegacyRegistry.pyrokineticInvisibility;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Regenerate yourself using fire. Grants regeneration 1 while in fire but increases to 3 in lava.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -2;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -3;
	}
}
