/*
 * Defines an assignable power that drains 30 Force energy, calls PowersHandler.malacia and sets a
 * cooldown of 500 on the slot found by getName. Its checks run in order: the shared gates end the
 * press silently, low energy sends the weak message, and a false canUseOtherForceAbilities sends
 * the overridden message. Energy is spent only past all three. It is registered for jedi_sentinel,
 * with saberRush as its parent.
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

public class LegacyPowerMalacia extends LegacyPower implements IForcePower {

	/**
	 * Static, so every instance shares one list; addToLegacy passes it to LegacyHelper and
	 * getLegacies returns it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "malacia";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Malacia";
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Induces a powerful dizziness and nausea to enemies, grounding them for 10 seconds. Deals 10 damage.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -8;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -3;
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 30;
	}

	@Override
	public int getDrainAmount() {
		return 30;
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
		// With 29 energy the weak message is sent and nothing drains. With 30 the press moves on
		// to the override check.
		if (!(PlayerHelper.getForceEnergy(player) >= getDrainAmount())) {
			StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			return;
		}
		// Energy is drained before the handler call and the cooldown is set after it, and both
		// happen only when this check passes.
		if (PlayerHelper.canUseOtherForceAbilities(player)) {
			PlayerHelper.drainForceAmount(player, getDrainAmount());
			PowersHandler.malacia(player, 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.saberRush;
	}

}
