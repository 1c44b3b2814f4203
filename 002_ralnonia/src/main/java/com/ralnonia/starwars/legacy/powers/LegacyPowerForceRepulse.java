/*
 * Defines Force Repulse, a special-type power for the jedi_sentinel legacy whose parent is Force
 * Push. keyPressed allows activation only on a full cooldown, with no active class weakness, at
 * least 25 Force energy, and permission to use other Force abilities. On success it drains 25 and
 * sets a duration of 1 and a cooldown of 1000 on the power's slot. execute then triggers the
 * repulse with the player's rank while useAbility reports the slot in use and no weakness is
 * active.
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

public class LegacyPowerForceRepulse extends LegacyPower implements IForcePower {

	/**
	 * Static and shared by every instance; getLegacies returns this same list reference.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceRepulse";
	}

	@Override
	public String getDisplayName() {
		return "Force Repulse";
	}

	@Override
	public PowerType getType() {
		return PowerType.special;
	}

	@Override
	public int getRank() {
		return 5;
	}

	@Override
	public String getCost() {
		return "100";
	}

	@Override
	public int getDrainAmount() {
		return 25;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// The slot index is resolved from this power's name on every call, so moving the power to
		// another key needs no state here.
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Activation needs the cooldown to equal its maximum; any other value makes the press a
		// silent no-op.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// Energy is tested before permission, so a player who fails both gets the weak
				// message, not the overridden one.
				if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {
					if (PlayerHelper.canUseOtherForceAbilities(player)) {
						PlayerHelper.drainForceAmount(player, this.getDrainAmount());
						// Duration and cooldown are written only after the drain; execute later
						// reads the slot through useAbility.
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
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// Strength comes from LegacyHelper.getRank, so the value passed grows with the
				// player's rank, unlike Force Rage's fixed 10.
				PowersHandler.forceRepulse(player, LegacyHelper.getRank(player));
			}
		}
	}

	@Override
	public void addToLegacy(){
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return this.legacies;
	}

	/**
	 * Names forcePush as this power's parent, replacing the inherited getParent result.
	 */
	@Override
	public LegacyPower getParent() {
		return LegacyRegistry.forcePush;
	}

	@Override
	public String getDescription(){
		return "A giant telekinetic explosion more powerful than Force Push, Force Repulse sends a opponents flying backwards stunned. As your rank increases, the move becomes more powerful with the range increasing and the stun effect becoming more effective. It inflicts 100 durability damage to everyone within range and its damage and range scales with your rank. All affected by the blast are stunned and grounded for 5 seconds. Maximum damage is 15 and maximum range is 30 blocks.";
	}
}
