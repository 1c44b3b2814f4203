/*
 * Defines a stagger-type power that drains 25 Force energy, calls PowersHandler.mindTrick with 1
 * and sets a cooldown of 400 on the slot found by getName. Its checks run in order: the shared
 * gates end the press silently, under 25 energy sends the weak message, and a false
 * canUseOtherForceAbilities sends the overridden message. It is registered for jedi_guardian,
 * jedi_consular and jedi_sentinel, with forceConfusion as its parent.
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

public class LegacyPowerMindTrick extends LegacyPower implements IForcePower {

	/**
	 * Static, so all instances share one list; addToLegacy passes it to LegacyHelper three times
	 * and getLegacies returns it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "mindTrick";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Mind Trick";
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use the Force to implant a suggestion in the minds of those you encounter, subjugating them to your will. Staggers all opponents in the direction you're facing. Drains 25 energy.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 9;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -1;
	}

	/**
	 * Returns stagger, unlike the other powers here, which return assignable.
	 */
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.stagger;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 25;
	}

	@Override
	public int getDrainAmount() {
		return 25;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The press continues only when the cooldown equals its maximum, getWeaknesses is false,
		// and no Force power or lightsaber move is in use. Otherwise it returns without a message.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) != LegacyHelper.getCooldownMax(player, getAssignedKey(player)) || LegacyHelper.getLegacyClass(player).getWeaknesses(player) || PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player))
			return;
		if (!(PlayerHelper.getForceEnergy(player) >= getDrainAmount())) {
			StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			return;
		}
		// Energy is drained before the handler call, so a player with exactly 25 reaches mindTrick
		// with 0 left.
		if (PlayerHelper.canUseOtherForceAbilities(player)) {
			PlayerHelper.drainForceAmount(player, getDrainAmount());
			PowersHandler.mindTrick(player, 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
		} else {
			StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
			return;
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		return;
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.forceConfusion;
	}

}
