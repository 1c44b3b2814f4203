/*
 * Defines Force Slow, a rank 4 assignable power for the three Sith legacies. keyPressed requires a
 * full cooldown, no active class weakness, at least 25 Force energy, and permission to use other
 * Force abilities. It then drains 25 and sets a duration of 4 and a cooldown of 1000. execute
 * applies the slow scaled by the player's rank while useAbility reports the slot in use.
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

public class LegacyPowerForceSlow extends LegacyPower implements IForcePower {

	/**
	 * Static, so all instances share it; getLegacies returns this list itself.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceSlow";
	}

	@Override
	public String getDisplayName() {
		return "Force Slow";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 4;
	}

	@Override
	public String getCost() {
		return "40";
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
		// A press is ignored without a message unless the cooldown equals its maximum.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))){
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {
					if (PlayerHelper.canUseOtherForceAbilities(player)) {
						PlayerHelper.drainForceAmount(player, this.getDrainAmount());
						// Duration here is 4, against 1 for Rage and Repulse; the cooldown stays
						// at 1000.
						LegacyHelper.setDuration(player, this.getAssignedKey(player), 4);
						LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
					}else{
						StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
					}
				}else{
					// Reached when energy is below 25; for example, 24 energy sends the weak
					// message and nothing is drained.
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		if (LegacyHelper.useAbility(player, this.getAssignedKey(player))){
			// Weakness is rechecked at execution, so one that starts after the press blocks the
			// effect.
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// Rank from LegacyHelper is passed straight through as the strength argument.
				PowersHandler.forceSlow(player, LegacyHelper.getRank(player));
			}
		}
	}

	@Override
	public void addToLegacy(){
		// Registered only to the Sith legacies; these calls fill the list that getLegacies
		// returns.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

    @Override
    public List<LegendsLegacy> getLegacies() {
        return this.legacies;
    }

	@Override
	public String getDescription(){
		return "Slows a target mentally and physically. Lasts for 10 seconds.";
	}
}
