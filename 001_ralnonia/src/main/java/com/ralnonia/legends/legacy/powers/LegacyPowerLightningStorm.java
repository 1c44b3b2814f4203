/*
 * Gives the drakyula legacy a lightning storm power, unlocked under shock. It is assignable for a
 * drakyula player and special for everyone else. A press made at full cooldown, while the legacy
 * class shows no weakness, calls forceStorm at 5 and starts a 1000 cooldown. execute does nothing,
 * so the storm happens entirely at press time.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerLightningStorm extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "lightningStorm";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Lightning Storm";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		// Only the power type varies by player; rank 3 and cost 100 are the same for everyone.
		if (PlayerHelper.isDrakyula(player)) {
			return PowerType.assignable;
		}
		return PowerType.special;
	}

	@Override
	public int getRank(EntityPlayer player) {
		return 3;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// If either test fails, the press is ignored and the cooldown is left untouched.
		if ((LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
				&& (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))) {
			PowersHandler.forceStorm(player, 5);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}
	}

	@Override
	public void execute(EntityPlayer player) {

	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// Requires shock as the parent in the unlock tree.
		return LegacyRegistry.shock;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Blast lightning into the air, causing it to strike all nearby targets.";
	}
}
