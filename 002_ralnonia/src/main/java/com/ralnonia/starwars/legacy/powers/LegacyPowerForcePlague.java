/*
 * Pays the whole drain of 100 energy at once in keyPressed after the cooldown, weakness, energy
 * and permission checks pass, then sets a duration of 2 and a cooldown of 1000. Too little energy
 * sends the weak message, and a refused permission sends the overridden message; the cooldown and
 * weakness checks fail silently. execute passes the plague to PowersHandler with the player's
 * rank, and getParent links the power to Force Affliction.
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

public class LegacyPowerForcePlague extends LegacyPower implements IForcePower
{
	public LegacyPowerForcePlague()
	{

	}

	@Override
	public String getName()
	{
		return "forcePlague";
	}

	@Override
	public String getDisplayName()
	{
		return "Force Plague";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 7;
	}

	@Override
	public String getCost()
	{
		return "50";
	}

	@Override
	public int getDrainAmount()
	{
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// Presses count only while the stored cooldown equals its maximum.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,
				getAssignedKey(player)))
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				// At 99 energy the press fails with the weak message; exactly 100 passes.
				if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
				{
					if (PlayerHelper.canUseOtherForceAbilities(player))
					{
						// Drain, duration and cooldown are set together and only after every
						// check, so a refused press costs nothing.
						PlayerHelper.drainForceAmount(player, getDrainAmount());
						LegacyHelper.setDuration(player, getAssignedKey(player), 2);
						LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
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
				// Effect strength follows LegacyHelper.getRank.
				PowersHandler.forcePlague(player, LegacyHelper.getRank(player));
			}
		}
	}

	@Override
	public String getDescription()
	{
		return "A more lethal version of Force Affliction, Force Plague not only paralyzes opponents," + " "
				+ "but can spread to others nearby and poison them as well. Lasts for 10 seconds.";
	}

	@Override
	public LegacyPower getParent()
	{
		return LegacyRegistry.forceAffliction;
	}

	/**
	 * Static and shared; filled with the three Sith classes by addToLegacy.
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

		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}
}
