/*
 * Builds up a special power while held and releases it when player.field_82175_bq is set. onHold
 * runs only while the key's cooldown sits at its maximum, draining energy and renewing the
 * duration, and sets a cooldown of 1000 once energy runs short. execute, after useAbility accepts
 * the slot, calls LightsaberHelper.ignite with false if the player has a current lightsaber,
 * applies forceMaelstrom, and on release spends 25 energy, spawns an EntityForceLightning and
 * removes the Ability.forceMaelstrom effect. getParent links it to the lightning grenade power,
 * and only the Sith warrior class receives it.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.entities.projectiles.EntityForceLightning;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.LightsaberHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceMaelstrom extends LegacyPower implements IForcePower
{
	public LegacyPowerForceMaelstrom()
	{

	}

	@Override
	public String getName()
	{
		return "forceMaelstrom";
	}

	@Override
	public String getDisplayName()
	{
		return "Force Maelstrom";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.special;
	}

	@Override
	public int getRank()
	{
		return 9;
	}

	@Override
	public String getCost()
	{
		return "100";
	}

	@Override
	public int getDrainAmount()
	{
		return 10;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{

	}

	@Override
	public void onHold(EntityPlayer player)
	{
		// Holding counts only while the stored cooldown equals its maximum; once a cooldown of
		// 1000 is set, here or in execute, holds are ignored while the two values differ.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,
				getAssignedKey(player)))
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
				{
					PlayerHelper.drainForceAmountOverTime(player, getDrainAmount(),
							((LegendsHelper.getTicks(player) % 10) == 0));
					LegacyHelper.setDuration(player, getAssignedKey(player), 4);
				}
				else
				{
					// Running out of energy ends the hold: for example, 9 energy against a drain
					// of 10 lands here and starts the cooldown.
					LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if (LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				if (LightsaberHelper.getCurrentLightsaber(player) != null)
				{
					LightsaberHelper.ignite(player, false, 0);
				}

				// Applied on every accepted execute, before the release check, so the pull runs
				// whether or not a burst follows.
				PowersHandler.forceMaelstrom(player, 2);
				// Punching releases the gathered energy as a lightning burst
				if (player.field_82175_bq)
				{
					LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
					// A flat 25 is taken without first checking the remaining energy.
					PlayerHelper.drainForceAmount(player, 25);
					EntityForceLightning lightning = new EntityForceLightning(player.field_70170_p, player);
					// The bolt starts 1.52 above field_70163_u and takes field_70177_z and
					// field_70125_A as its angles.
					lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v,
							player.field_70177_z, player.field_70125_A);
					player.field_70170_p.func_72838_d(lightning);
					AbilityHelper.removeEffect(player, Ability.forceMaelstrom);
				}
			}
		}
	}

	@Override
	public String getDescription()
	{
		return "Create a Force Bubble around yourself and begin swirling objects around it. "
				+ "Then release everything is an electric burst (when you punch). The lightning burst deals "
				+ "130 durability damage to everyone caught within the pull. However, if the target is pulled against "
				+ "the Force Bubble, they will begin taking additional damage for as long as you have force energy left. "
				+ "If used to its maximum potential, players caught in your pull will take around 150 durability damage. "
				+ "Targets are also grounded for 10 seconds.";
	}

	@Override
	public LegacyPower getParent()
	{
		return LegacyRegistry.lightningGrenade;
	}

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
	}
}
