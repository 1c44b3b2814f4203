/*
 * Pushes targets as a pressed power with 5 energy, a duration of 4 and a cooldown of 50, all paid
 * in keyPressed only after the cooldown, weakness, energy and permission checks pass. execute
 * hands the push to PowersHandler at the player's rank once useAbility accepts the key slot. A
 * refused press costs nothing; low energy and blocked abilities send messages, and the other
 * checks stay silent.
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

public class LegacyPowerForcePush extends LegacyPower implements IForcePower
{
	public LegacyPowerForcePush()
	{

	}

	@Override
	public String getName()
	{
		return "forcePush";
	}

	@Override
	public String getDisplayName()
	{
		return "Force Push";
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
		// The press is accepted only when the slot's current cooldown equals its maximum, so
		// setting 50 below blocks presses while the two differ.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,
				getAssignedKey(player)))
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
				{
					// When canUseOtherForceAbilities refuses, the overridden message is sent and
					// no energy is spent.
					if (PlayerHelper.canUseOtherForceAbilities(player))
					{
						// Energy is drained before the duration and cooldown are set; all three
						// happen together or not at all.
						PlayerHelper.drainForceAmount(player, getDrainAmount());
						LegacyHelper.setDuration(player, getAssignedKey(player), 4);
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
				// Passes the player's rank as the strength.
				PowersHandler.forcePush(player, LegacyHelper.getRank(player));
			}
		}
	}

	@Override
	public String getDescription()
	{
		return "Use your telekinesis to push objects away. Does 2 durability damage.";
	}

	/**
	 * Shared by every instance; addToLegacy fills it with all three Jedi and all three Sith
	 * classes.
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
