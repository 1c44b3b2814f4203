/*
 * Gives the drakyula legacy a keyed lightning shield. A press fires whenever the slot's cooldown
 * equals its maximum, calling lightningShield at 10 and starting a 1000 cooldown. There is no
 * weakness test. One condition, a Vrykir player who is not drakyula, is repeated in getRank,
 * hasSubclass and getSubclass. It raises the rank from 2 to 4 and links electrogenesis as the
 * subclass; those three methods must be changed together.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerLightningShieldNormal extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "lightningShieldNormal";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Lightning Shield";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getRank(EntityPlayer player) {
		// Example: a Vrykir, non-drakyula player gets rank 4; a drakyula player gets 2 even if
		// isVrykir is true.
		if (LegendsHelper.isVrykir(player) && !(PlayerHelper.isDrakyula(player))) {
			return 4;
		}
		return 2;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 40;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The cooldown is the only gate. A press during recharge does nothing, and a press at full
		// cooldown fires regardless of class weaknesses.
		if ((LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))) {
			PowersHandler.lightningShield(player, 10);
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
	public boolean hasSubclass(EntityPlayer player) {
		// Must stay in step with getSubclass, which returns null exactly when this returns false.
		if (LegendsHelper.isVrykir(player) && !(PlayerHelper.isDrakyula(player))) {
			return true;
		}
		return false;
	}

	@Override
	public LegacyPower getSubclass(EntityPlayer player) {
		if (LegendsHelper.isVrykir(player) && !(PlayerHelper.isDrakyula(player))) {
			// Returns electrogenesis only under the same condition that lifts the rank to 4.
			return LegacyRegistry.electrogenesis;
		}
		return null;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Protect yourself in a shield of lightning. "
				+ "In this state, the lightning absorbs all forms of damage and anything that comes into contact with you is shocked.";
	}
}
