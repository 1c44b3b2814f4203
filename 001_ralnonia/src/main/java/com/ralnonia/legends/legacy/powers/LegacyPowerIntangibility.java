/*
 * Lets a vampire-legacy player toggle phasing through solid objects with a keyed power. There is
 * no cooldown; a press calls phasing with true and 10, but only when the world's field_72995_K
 * flag is false, the legacy is active, the class shows no weakness and the player is not
 * phase-stunned. onHold and execute do nothing.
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

public class LegacyPowerIntangibility extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		// The internal name differs from the display name, and getAssignedKey looks up the slot by
		// this string, so changing it changes which slot is found.
		return "phaseHorror";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Intangibility";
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
		// Unlike most keyed powers here, there is no cooldown test, so repeated presses call
		// phasing each time the other conditions hold.
		if (!player.field_70170_p.field_72995_K) {
			if (LegacyHelper.isActive(player)
					&& !LegacyHelper.getLegacyClass(player).getWeaknesses(player)
					&& !PlayerHelper.isPhaseStunned(player)) {
				PowersHandler.phasing(player, true, 10);
			}
		}
	}

	@Override
	public void onHold(EntityPlayer player) {

	}

	/**
	 * Empty, so any ongoing phasing effect is not driven from this class.
	 */
	@Override
	public void execute(EntityPlayer player) {

	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Pass through any solid object. Right-Click toggles off.";
	}
}
