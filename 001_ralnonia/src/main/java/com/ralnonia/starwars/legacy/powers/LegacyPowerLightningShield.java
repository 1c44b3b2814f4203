/*
 * Defines an assignable power whose keyPressed drains 50 Force energy, calls
 * PowersHandler.lightningShield with 10, and sets a cooldown of 600 on the slot found by getName,
 * all in one guarded step. It sends no message when a check fails. It is registered for
 * sith_inquisitor, and getParent names forceSpeed.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerLightningShield extends LegacyPower implements IForcePower {

	/**
	 * Static, so all instances share one list; addToLegacy passes it to LegacyHelper and
	 * getLegacies returns it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "lightningShield";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Lightning Shield";
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Protect yourself in a shield of Force Lightning. In this state, the lightning absorbs incoming projectiles while shocking anything that touches you. Lasts 10 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 9;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 5;
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 40;
	}

	@Override
	public int getDrainAmount() {
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// All three conditions must hold together: the cooldown equals its maximum, energy is at
		// least 50, and there is no weakness. The drain comes first, so a player with 70 energy
		// has 20 left when lightningShield is called.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && PlayerHelper.getForceEnergy(player) >= getDrainAmount() && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			PlayerHelper.drainForceAmount(player, getDrainAmount());
			PowersHandler.lightningShield(player, 10);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 600);
		}
	}

	@Override
	public void onHold(EntityPlayer player) {
		return;
	}

	@Override
	public void execute(EntityPlayer player) {
		return;
	}

	/**
	 * Registers the power for sith_inquisitor only, passing the shared static list.
	 */
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.forceSpeed;
	}

}
