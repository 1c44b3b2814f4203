/*
 * Defines an assignable, no-drain power that calls PowersHandler.dualWielding for the player when
 * its key is pressed, provided the key's cooldown equals its maximum and the legacy class reports
 * no weakness. addToLegacy offers it to the six Jedi and Sith legacy classes named in its calls,
 * and it sits below forceSight at fixed offsets.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerDualWielding extends LegacyPower implements IForcePower {

	/**
	 * Static list shared across instances, handed to every addPowerToLegacy call and returned as
	 * is by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "dualWielding";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Dual Wielding";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 10;
	}

	@Override
	public int getDrainAmount() {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Looks the power up by its name, so the cooldown calls below use whatever key number the
		// player's binding yields.
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// getWeaknesses returning true blocks the power without a message, leaving the
			// cooldown untouched.
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				PowersHandler.dualWielding(player);
				// Passes 20 as the new cooldown for the same key; no force energy is required or
				// drained.
				LegacyHelper.setCooldown(player, this.getAssignedKey(player), 20);
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.forceSight;
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -7;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Master the art of dual wielding, turning any object into a weapon. When dual wielding, it increases your attack speed.";
	}

}
