/*
 * Defines an assignable power for the jedi_consular legacy, placed below passionateStrike, that
 * switches on the FORCE_ABSORB property. A key press passes the cooldown, weakness and busy
 * checks, then requires at least 30 force energy, permission from canUseOtherForceAbilities and
 * the property being off before setting it and a 400 cooldown. No energy is drained in this class;
 * the 30 only gates activation.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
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

public class LegacyPowerForceAbsorb extends LegacyPower implements IForcePower {

	/**
	 * Static list shared by all instances, passed to addPowerToLegacy and returned by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceAbsorb";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Force Absorb";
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
		return 30;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
				// With 29 energy the weak message is sent; with 30 or more the next test runs.
				if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {
					// If the property is already on, or other abilities are blocked, the press is
					// ignored with no message and no cooldown change.
					if (PlayerHelper.canUseOtherForceAbilities(player) && !LegendsProperties.FORCE_ABSORB.get(player)) {
						// The property is set only when player.field_70170_p.field_72995_K is
						// false, but the cooldown below is set either way.
						if (!player.field_70170_p.field_72995_K) {
							LegendsProperties.FORCE_ABSORB.set(player, true);
						}
						LegacyHelper.setCooldown(player, this.getAssignedKey(player), 400);
					}
				} else {
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
				}
			}
		}
	}

	@Override
	public void onHold(EntityPlayer player) {
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.passionateStrike;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Transfer energy into the Force, dissipating it. Right-click toggles off. Drains 30 energy as long as the move is active.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -5;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -7;
	}

}
