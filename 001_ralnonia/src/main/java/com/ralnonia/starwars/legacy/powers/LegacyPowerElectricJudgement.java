/*
 * Defines a stagger-type power for the jedi_consular legacy, placed below forceCrush, whose key
 * press costs 30 force energy. After the cooldown, weakness and busy checks it tests energy
 * against getDrainAmount, then canUseOtherForceAbilities, drains the energy, and, depending on a
 * world flag, sets the ELECTRIC_JUDGEMENT property and an animation before resetting the cooldown.
 * Failing the energy check or the override check sends a different force message.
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

public class LegacyPowerElectricJudgement extends LegacyPower implements IForcePower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "electricJudgement";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Electric Judgement";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.stagger;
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
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
				// The same getDrainAmount value gates and is drained, so exactly 30 energy is
				// enough, while 29 sends the weak message.
				if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {
					if (PlayerHelper.canUseOtherForceAbilities(player)) {
						// Draining happens before the field_72995_K test, so it runs whatever that
						// flag is.
						PlayerHelper.drainForceAmount(player, this.getDrainAmount());
						// The property and animation are written only when
						// player.field_70170_p.field_72995_K is false.
						if (!player.field_70170_p.field_72995_K) {
							LegendsProperties.ELECTRIC_JUDGEMENT.set(player, 50);
							PlayerHelper.setAnimationTicks(player, 0, 9, 5);
						}
						// The 400 cooldown is set on both sides of the field_72995_K test, but not
						// when either message branch is taken.
						LegacyHelper.setCooldown(player, this.getAssignedKey(player), 400);
					} else {
						// Sent when energy suffices but canUseOtherForceAbilities refuses; nothing
						// is drained then.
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
		return LegacyRegistry.forceCrush;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your vast knowledge of the force to perform a powerful light side variant of Force Lightning called "
				+ "Electric Judgement, inflicting 10 damage in a flash of orange lightning, staggering your opponents in the process.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -9;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -1;
	}

}
