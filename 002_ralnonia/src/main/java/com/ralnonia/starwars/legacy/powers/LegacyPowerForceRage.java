/*
 * Defines the Force Rage power for the sith_warrior legacy. A key press checks four things: the
 * slot's cooldown must equal its maximum, the player must have no active class weakness, must hold
 * at least 20 Force energy, and must be allowed to use other Force abilities. If all pass, it
 * drains 20 energy and sets a duration of 1 and a cooldown of 1000 on the power's key slot.
 * execute then applies the rage effect at a fixed strength of 10 whenever LegacyHelper.useAbility
 * returns true for that slot.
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

public class LegacyPowerForceRage extends LegacyPower implements IForcePower {

	/**
	 * Static, so every instance shares one list; addToLegacy fills it and getLegacies hands back
	 * this same list, not a copy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceRage";
	}

	@Override
	public String getDisplayName() {
		return "Force Rage";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 6;
	}

	@Override
	public String getCost() {
		return "30";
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
		// The slot is looked up again for each helper call. A press only counts when the stored
		// cooldown equals its stored maximum; any other value ignores it with no message.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// An active class weakness aborts silently, unlike the two failures below, which
			// message the player.
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {
					if (PlayerHelper.canUseOtherForceAbilities(player)) {
						// Energy is drained before the timers are written; the test above ensures
						// at least 20 is present at this point.
						PlayerHelper.drainForceAmount(player, this.getDrainAmount());
						LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
						LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
					} else {
						StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
					}
				} else {
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
			// Weakness is checked again here, so a weakness that begins after activation stops the
			// effect.
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// Strength is fixed at 10 and ignores the player's rank, unlike the sibling powers
				// that pass LegacyHelper.getRank.
				PowersHandler.forceRage(player, 10);
			}
		}
	}

	@Override
	public void addToLegacy(){
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return this.legacies;
	}

	@Override
	public String getDescription(){
		return "Tap into your rage, increasing your strength, speed, and melee durability damage while also allowing you to temporarily regain Force energy quicker. In this state, each punch you do grounds your opponent for 5 seconds.";
	}
}
