/*
 * Defines an assignable power that calls PowersHandler.lightningGrenade and sets a cooldown of 200
 * on its slot, once the shared gates pass and the player holds at least 20 Force energy. The slot
 * is found from getName, then read for the ready check and written for the cooldown, so every step
 * of keyPressed depends on that string. addToLegacy registers it for sith_warrior, and getParent
 * names forceLightning.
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
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerLightningGrenade extends LegacyPower implements IForcePower {

	/**
	 * Static, so every instance shares one list; addToLegacy hands it to LegacyHelper and
	 * getLegacies returns that same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "lightningGrenade";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Lightning Grenade";
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Lift your opponent in the air and blast them with a burst of lightning, sending them flying. Deals 6 damage. Right-click toggles off. Drains 20 energy as long as the move is active.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 8;
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 55;
	}

	@Override
	public int getDrainAmount() {
		return 20;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The power is ready only when the slot's cooldown equals its maximum. A differing value,
		// getWeaknesses returning true for the legacy class, or PlayerHelper reporting Force use
		// or a lightsaber move in progress each end the press with no message.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, getAssignedKey(player)) || LegacyHelper.getLegacyClass(player).getWeaknesses(player) || PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player))
			return;
		// At 19 energy against a drain of 20 the weak message is sent, while at 20 the check
		// passes.
		if (!(PlayerHelper.getForceEnergy(player) >= getDrainAmount())) {
			StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			return;
		}
		// This block runs only when field_70170_p.field_72995_K is false and LIGHTNING_LIFT is off
		// for the player, so the cooldown is set only together with the handler call.
		if (!player.field_70170_p.field_72995_K && !LegendsProperties.LIGHTNING_LIFT.get(player)) {
			PowersHandler.lightningGrenade(player, 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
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

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.forceLightning;
	}

}
