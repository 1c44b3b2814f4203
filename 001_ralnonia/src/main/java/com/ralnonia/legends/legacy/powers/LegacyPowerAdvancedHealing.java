/*
 * Weapon X healing power split over two calls: keyPressed starts a 100 duration and a 700
 * cooldown, and execute applies the effect while useAbility reports the slot as in use. Each
 * effective execute call gives regeneration 6. For an active player wearing the legacy suit, it
 * also runs the timed armor repair.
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

public class LegacyPowerAdvancedHealing extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "advancedHealing";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Advanced Healing";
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
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) {
		// No weakness check here, because that check happens in execute, so a weakened player
		// still starts the duration and spends the cooldown.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			LegacyHelper.setDuration(player, getAssignedKey(player), 100);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 700);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		// The use state and the weakness are both checked on every call, so a weakness that
		// appears partway through the duration stops the healing at once.
		if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			LegendsAbilities.regeneration(player, 6);
			if (LegacyHelper.isActive(player) && LegacyHelper.isPlayerWearingLegacySuit(player)) {
				// The flag is true only when the tick count is a multiple of 20. For example, tick
				// 40 gives true and tick 41 gives false.
				DamageHelper.repairArmorOvertime(player, 2, LegendsHelper.getTicks(player)%20==0, true);
			}
		}


	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your advanced healing factor to regenerate and repair durability. Repairs 10-12 durability and gives regeneration 6.";
	}

}
