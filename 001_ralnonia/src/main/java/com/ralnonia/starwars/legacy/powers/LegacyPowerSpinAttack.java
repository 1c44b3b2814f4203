/*
 * Defines an assignable power with a cost of 20 and no drain. Pressing its key calls
 * PowersHandler.spinAttack with argument 1, then sets that key's cooldown to 200. The press is
 * ignored unless the cooldown is at its maximum and the player is neither using the Force nor
 * performing a lightsaber move. Without an active lightsaber it only sends a Force message. In the
 * power tree it sits under forceLeap at fixed offsets.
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

public class LegacyPowerSpinAttack extends LegacyPower implements IForcePower {
	/**
	 * Shared by all instances and filled by addToLegacy for the two sith legacies listed there.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "spinAttack";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Spin Attack";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 20;
	}

	@Override
	public int getDrainAmount() {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// All three conditions must hold; with a full cooldown but a lightsaber move already
		// running, nothing happens and no message is sent.
		if ((LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) && (!PlayerHelper.isUsingForce(player)) && (!PlayerHelper.isUsingLightsaberMove(player))) {
			if (PlayerHelper.isLightsaberActive(player)) {
				PowersHandler.spinAttack(player, 1);
				LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
			} else {
				StarWarsHelper.sendForceMessage(player, "No active lightsaber.");
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	/**
	 * The parent is always forceLeap, whatever the player's class.
	 */
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.forceLeap;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Twirl through the air, using your lightsaber to slice all nearby opponents as you propel yourself forwards. Deals 10 damage on impact, deflecting projectiles.";
	}

	/**
	 * The X and Y offsets are constants and ignore the player, unlike powers whose position
	 * depends on class.
	 */
	@Override
	public int getXOffset(EntityPlayer player) {
		return -9;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 1;
	}
}
