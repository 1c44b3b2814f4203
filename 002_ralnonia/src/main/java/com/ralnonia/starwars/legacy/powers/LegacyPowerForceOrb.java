/*
 * Fires a pressed power only underwater. keyPressed checks, in order, the cooldown, weaknesses,
 * energy, water and whether other Force abilities may be used, and on success pays 50 energy, sets
 * a duration of 4 and a cooldown of 300. Each failed check after the weakness test sends its own
 * message, while a failed cooldown or weakness check stays silent. execute then hands the orb to
 * PowersHandler with the player's rank.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceOrb extends LegacyPower implements IForcePower
{
	public LegacyPowerForceOrb()
	{

	}

	@Override
	public String getName()
	{
		return "forceOrb";
	}

	@Override
	public String getDisplayName()
	{
		return "Force Orb";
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
		return "20";
	}

	@Override
	public int getDrainAmount()
	{
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,
				getAssignedKey(player)))
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				// Energy is tested before water, so a player on land with 30 energy gets the weak
				// message, not the underwater one.
				if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
				{
					if (LegendsMathHelper.isUnderwater(player))
					{
						if (PlayerHelper.canUseOtherForceAbilities(player))
						{
							// Paid once on the press, and only after every check has passed.
							PlayerHelper.drainForceAmount(player, getDrainAmount());
							LegacyHelper.setDuration(player, getAssignedKey(player), 4);
							// The cooldown is set last, so a refused press leaves the cooldown at
							// its maximum and the key can be pressed again at once.
							LegacyHelper.setCooldown(player, getAssignedKey(player), 300);
						}
						else
						{
							StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());

						}
					}
					else
					{
						StarWarsHelper.sendForceMessage(player, "Ability only works underwater.");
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
				PowersHandler.forceOrb(player, LegacyHelper.getRank(player));
			}
		}
	}

	@Override
	public String getDescription()
	{
		return "Create an orb of force energy that obstructs the environment. It can be sent "
				+ "as a powerful attack underwater. Does 15 attack damage and 50-100 durability damage. Grounds for 10 seconds.";
	}

	/**
	 * Shared by all instances; addToLegacy adds only the Jedi guardian class.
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

	}
}
