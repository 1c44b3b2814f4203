/*
 * Defines Force Speed, a rank 1 assignable power offered to all six Jedi and Sith legacies. A
 * press passes only with a full cooldown, no active class weakness, at least 30 Force energy, and
 * permission to use other Force abilities. It then drains 30, sets a duration of 100 and a
 * cooldown of 200, and plays the force_speed sound. execute applies the speed effect with two
 * rank-scaled values while useAbility reports the slot in use and no weakness is active.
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
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceSpeed extends LegacyPower implements IForcePower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceSpeed";
	}

	@Override
	public String getDisplayName() {
		return "Force Speed";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 1;
	}

	@Override
	public String getCost() {
		return "10";
	}

	/**
	 * getCost returns a String and is not read in this class; both the energy check and the drain
	 * use this 30.
	 */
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
		// The press proceeds only when the cooldown equals its maximum; otherwise nothing happens
		// and no message is sent.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {
					if (PlayerHelper.canUseOtherForceAbilities(player)) {
						PlayerHelper.drainForceAmount(player, this.getDrainAmount());
						// A duration of 100 is far longer than the other powers here, and a
						// cooldown of 200 is the shortest among them.
						LegacyHelper.setDuration(player, this.getAssignedKey(player), 100);
						LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
						// The sound is reached only on a successful activation; the blocked paths
						// only send a message.
						player.field_70170_p.func_72956_a(player, StarWarsSounds.force_speed, 1.0F, 1.0F);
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
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// Both arguments are 10 plus the rank, e.g. rank 4 passes 14 and 14.
				PowersHandler.forceSpeed(player, 10 + LegacyHelper.getRank(player), 10 + LegacyHelper.getRank(player));
			}
		}
	}

	@Override
	public void addToLegacy(){
		// Each legacy is added to the same shared static list.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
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
		return "Augments your speed by channeling the Force through your legs.";
	}
}
