/*
 * Gives the symbiote legacy a keyed healing power. A key press, taken only when the slot's
 * cooldown equals its maximum, sets a duration of 100 and a cooldown of 700. Each execute call
 * then grants regeneration while useAbility reports the slot in use. When the legacy is active and
 * its suit is worn, execute also repairs armour at a pace tied to the player's tick count.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerHealing extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "healing";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Healing";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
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
		// The slot is looked up by name on every call; keyPressed alone triggers the lookup four
		// times.
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Presses made while the cooldown is below its maximum do nothing, so the duration is
		// never reset mid-recharge.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			LegacyHelper.setDuration(player, getAssignedKey(player), 100);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 700);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		// Healing and repair run only when the world's field_72995_K flag is false.
		if (!player.field_70170_p.field_72995_K) {
			if (LegacyHelper.useAbility(player, getAssignedKey(player))
					&& !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				LegendsAbilities.regeneration(player, 5);
				if(LegacyHelper.isActive(player) && LegacyHelper.isPlayerWearingLegacySuit(player)) {
					// The third argument is true once every 20 ticks: at tick 40, 40 % 20 == 0
					// gives true, and at tick 41 it gives false.
					DamageHelper.repairArmorOvertime(player, 1, LegendsHelper.getTicks(player) % 20 == 0, true);
				}
			}
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your healing factor to regenerate and repair durability. Repairs 5-6 durability and gives regeneration 5.";
	}
}
