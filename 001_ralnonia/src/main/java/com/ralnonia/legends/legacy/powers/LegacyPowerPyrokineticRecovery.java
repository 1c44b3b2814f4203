/*
 * Heals, and sometimes repairs the armour of, a fire-wielder player who is standing in lava. The
 * power is passive, so no key is assigned (getAssignedKey returns 0) and keyPressed does nothing.
 * Each call to execute applies regeneration 5 whenever getWeaknesses is false and the player is in
 * lava. Armour repair further requires that the legacy is active, the legacy suit is worn and
 * FIRE_EMBODIMENT is true.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerPyrokineticRecovery extends LegacyPower {
	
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
	public int getRank(EntityPlayer player) {
		return 4;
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
		// Both effects stop when getWeaknesses is true.
		if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			if (LegendsMathHelper.isInLava(player)) {
				// Healing needs only the weakness and lava checks; it does not depend on the suit
				// or on Fire Embodiment.
				LegendsAbilities.regeneration(player, 5);
				if (LegacyHelper.isActive(player)) {
					if (LegacyHelper.isPlayerWearingLegacySuit(player)) {
						if (LegendsProperties.FIRE_EMBODIMENT.get(player).booleanValue()) {
							// The third argument is true only on ticks that are multiples of 100:
							// getTicks 200 gives true, 250 gives false. It is passed alongside the
							// repair amount of 1.
							DamageHelper.repairArmorOvertime(player, 1, LegendsHelper.getTicks(player) % 100 == 0, true);
						}
					}
				}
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
	public String getDescription(EntityPlayer player) {
		return "Rest in lava to rejuvenate yourself, healing health and repairing durability. " +
			   "Gives regeneration 5 and repairs 1 durability every 5 seconds. Must be in Fire Embodiment form.";
	}

}
