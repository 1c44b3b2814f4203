/*
 * Defines an assignable lightsaber power with no Force drain. After the shared gates and an
 * active-lightsaber check, it calls PowersHandler.passionateStrike with 10 and sets a cooldown of
 * 200 on the slot found by getName. It is registered for jedi_guardian and jedi_consular. Its tree
 * position and parent differ between the two, chosen by testing whether the legacy class is
 * jedi_consular.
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

public class LegacyPowerPassionateStrike extends LegacyPower implements IForcePower {

	/**
	 * Static, so every instance shares one list; addToLegacy passes it to LegacyHelper twice and
	 * getLegacies returns it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "passionateStrike";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Passionate Strike";
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your lightsaber to slash at your opponent. Deals 10 damage, countering projectiles.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// jedi_consular places the entry at (-6, -5), and any other legacy, including
		// jedi_guardian, uses (-8, -3).
		return LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_consular ? -6 : -8;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_consular ? -5 : -3;
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 15;
	}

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
		// The press continues only when the cooldown equals its maximum, getWeaknesses is false,
		// and no Force power or lightsaber move is in use. Any other case returns silently.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, getAssignedKey(player)) || LegacyHelper.getLegacyClass(player).getWeaknesses(player) || PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player))
			return;
		if (!PlayerHelper.isLightsaberActive(player)) {
			StarWarsHelper.sendForceMessage(player, "No active lightsaber.");
			return;
		}
		// Only the handler call depends on field_70170_p.field_72995_K being false. The cooldown
		// is set on every press that gets this far.
		if (!player.field_70170_p.field_72995_K) {
			PowersHandler.passionateStrike(player, 10);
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	/**
	 * jedi_consular hangs from forceValor, and any other legacy hangs from vengefulSlice.
	 */
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_consular ? LegacyRegistry.forceValor : LegacyRegistry.vengefulSlice;
	}

}
