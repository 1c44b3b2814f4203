/*
 * Pulls targets as a cheap pressed power: keyPressed pays 5 energy and sets a duration of 4 and a
 * cooldown of 50 once the cooldown, weakness, energy and permission checks pass. execute then
 * passes the pull to PowersHandler at the player's rank. Low energy and a refused permission each
 * send a message to the player, while a pending cooldown or an active weakness ends the press
 * silently. All six Jedi and Sith classes in addToLegacy receive it.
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

public class LegacyPowerForcePull extends LegacyPower implements IForcePower
{
	public LegacyPowerForcePull()
	{

	}

	@Override
	public String getName()
	{
		return "forcePull";
	}

	@Override
	public String getDisplayName()
	{
		return "Force Pull";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 2;
	}

	@Override
	public String getCost()
	{
		return "10";
	}

	@Override
	public int getDrainAmount()
	{
		return 5;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// Both calls use the same slot from getAssignedKey, and the press passes only when the two
		// values are equal.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,
				getAssignedKey(player)))
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				// With 4 energy against a drain of 5, the weak message is sent and nothing
				// changes.
				if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
				{
					if (PlayerHelper.canUseOtherForceAbilities(player))
					{
						PlayerHelper.drainForceAmount(player, getDrainAmount());
						LegacyHelper.setDuration(player, getAssignedKey(player), 4);
						// Set last, so any refused press leaves the cooldown where it was.
						LegacyHelper.setCooldown(player, getAssignedKey(player), 50);
					}
					else
					{
						StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
					}

				}
				else
				{
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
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
				// Strength comes from LegacyHelper.getRank rather than a fixed value.
				PowersHandler.forcePull(player, LegacyHelper.getRank(player));
			}
		}
	}

	@Override
	public String getDescription()
	{
		return "Use your telekinesis to pull objects towards you.";
	}

	/**
	 * Static, so one list serves every instance; getLegacies returns it directly.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public void addToLegacy()
	{

		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}
}
