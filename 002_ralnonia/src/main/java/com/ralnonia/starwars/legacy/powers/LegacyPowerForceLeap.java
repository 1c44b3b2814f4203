/*
 * Defines the rank 4 assignable Force Leap power, a child of forceJump registered for the same six
 * legacies. keyPressed drains 50 energy and arms the getName slot with a duration of 1 and a
 * cooldown of 50 once the cooldown, energy, player.field_70122_E, weakness and ability checks
 * pass. execute calls PowersHandler.forceLeap with a fixed strength of 1. It does so only while
 * useAbility reports the slot active, the player has no weakness and player.field_70122_E is still
 * true.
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

public class LegacyPowerForceLeap extends LegacyPower implements IForcePower{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceLeap";
	}

	@Override
	public String getDisplayName() {
		return "Force Leap";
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
		return "15";
	}

	@Override
	public int getDrainAmount() {
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// This press path checks the weakness before draining, as execute does.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			// Energy is checked before the weakness here, so a player with less than 50 energy is
			// sent the weak message whether or not a weakness applies, while one with enough
			// energy and a weakness gets no message.
			if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
			{
				// Both conditions share one branch, so a false player.field_70122_E and an active
				// weakness end the press the same way, silently.
				if (player.field_70122_E && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
				{
					if (PlayerHelper.canUseOtherForceAbilities(player))
					{
						PlayerHelper.drainForceAmount(player, getDrainAmount());
						LegacyHelper.setDuration(player, getAssignedKey(player), 1);
						LegacyHelper.setCooldown(player, getAssignedKey(player), 50);
					}
					else
					{
						StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
					}
				}
			}
			else
			{
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		if (LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			// Checked again at execute time, so if the flag has turned false since the press, the
			// duration of 1 can pass without forceLeap being called.
			if (player.field_70122_E)
			{
				PowersHandler.forceLeap(player, 1);
			}
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent() {
		return LegacyRegistry.forceJump;
	}

	@Override
	public String getDescription() {
		return "Use the Force to boost yourself in the air.";
	}
}
