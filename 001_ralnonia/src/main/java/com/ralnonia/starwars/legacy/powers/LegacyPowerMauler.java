/*
 * Defines an assignable lightsaber power with no Force drain. After the shared gates and an
 * active-lightsaber check, it calls PowersHandler.mauler with 10 and sets a cooldown of 200 on the
 * slot found by getName. It is registered for jedi_guardian and the three sith legacies. Its tree
 * position and parent depend on which of those classes the player's legacy is, and the same
 * three-way sith test is repeated in each of those methods.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerMauler extends LegacyPower implements IForcePower {

	/**
	 * Static, so all instances share one list; addToLegacy passes it to LegacyHelper four times
	 * and getLegacies returns it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "mauler";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Mauler";
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your lightsaber to slice your opponent in half. Deals 12 damage.";
	}

	/**
	 * Sith warrior, inquisitor or assassin gives 3, and any other legacy, such as jedi_guardian,
	 * gives -8.
	 */
	@Override
	public int getXOffset(EntityPlayer player) {
		return LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin ? 3 : -8;
	}

	/**
	 * The same three sith classes give -8 and any other gives 1. A sith player therefore sees the
	 * entry at (3, -8) and a jedi_guardian at (-8, 1).
	 */
	@Override
	public int getYOffset(EntityPlayer player) {
		return LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin ? -8 : 1;
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 20;
	}

	/**
	 * This is zero, so the power never spends Force energy and keyPressed has no energy check.
	 */
	@Override
	public int getDrainAmount() {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, getAssignedKey(player)) || LegacyHelper.getLegacyClass(player).getWeaknesses(player) || PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player))
			return;
		// Without an active lightsaber the press ends with a message and no cooldown is set.
		if (!PlayerHelper.isLightsaberActive(player)) {
			StarWarsHelper.sendForceMessage(player, "No active lightsaber.");
			return;
		}
		// The handler runs only when field_70170_p.field_72995_K is false, but the cooldown below
		// is set either way.
		if (!player.field_70170_p.field_72995_K) {
			PowersHandler.mauler(player, 10);
		}
		LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
	}

	@Override
	public void execute(EntityPlayer player) {
		return;
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	/**
	 * Sith warrior, inquisitor and assassin hang from duelist, and any other legacy hangs from
	 * saberThrow.
	 */
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin ? LegacyRegistry.duelist : LegacyRegistry.saberThrow;
	}

}
