/*
 * Defines an assignable power that, when its key is pressed with a ready cooldown and no active
 * weakness, calls PowersHandler.emp with 5 and 100 and then resets the cooldown. It is offered to
 * the jedi_sentinel and sith_assassin legacies, and its parent and offsets depend on whether the
 * player's legacy class is sith_assassin.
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

public class LegacyPowerDisableTech extends LegacyPower implements IForcePower {

	/**
	 * Static, so one list is shared by every instance; addToLegacy passes it to each
	 * addPowerToLegacy call and getLegacies returns the same object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "disableTech";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Disable Tech";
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
		// The power fires only when the cooldown for the key found by name equals that key's
		// maximum; any other value blocks the press.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				PowersHandler.emp(player, 5, 100);
				// Passes 800 as the new cooldown for the same key; no force energy is checked or
				// drained on this path.
				LegacyHelper.setCooldown(player, this.getAssignedKey(player), 800);
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// A sith_assassin gets forceSpeed as parent and offsets 7 and 2; every other legacy class,
		// jedi_sentinel included, gets saberRush with -6 and -5.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin) {
			return LegacyRegistry.forceSpeed;
		} else {
			return LegacyRegistry.saberRush;
		}
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your skills to temporarily disable all technology within the area.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin) {
			return 7;
		} else {
			return -6;
		}
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin) {
			return 2;
		} else {
			return -5;
		}
	}

}
