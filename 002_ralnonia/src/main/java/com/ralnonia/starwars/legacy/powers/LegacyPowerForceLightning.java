/*
 * Fires lightning as a held power: onHold drains energy and keeps the key's duration at 4, and
 * execute calls PowersHandler.forceLightning once useAbility accepts the slot. The effect is
 * scaled by LegacyHelper.getRank. Players with active weaknesses neither pay nor fire.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceLightning extends LegacyPower implements IForcePower
{
	public LegacyPowerForceLightning()
	{

	}

	@Override
	public String getName()
	{
		return "forceLightning";
	}

	@Override
	public String getDisplayName()
	{
		return "Force Lightning";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 4;
	}

	@Override
	public String getCost()
	{
		return "30";
	}

	@Override
	public int getDrainAmount()
	{
		return 15;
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
		// Needs at least 15 energy; below that neither drain nor duration is touched, so the power
		// stops once energy falls under one drain amount.
		if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				// The last argument is true once every 10 ticks, e.g. tick 30 gives true and tick
				// 31 gives false.
				PlayerHelper.drainForceAmountOverTime(player, getDrainAmount(),
						((LegendsHelper.getTicks(player) % 10) == 0));
				LegacyHelper.setDuration(player, getAssignedKey(player), 4);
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
				// The second argument is fixed at 1, while the third follows the player's rank.
				PowersHandler.forceLightning(player, 1, LegacyHelper.getRank(player));
			}
		}
	}

	@Override
	public String getDescription()
	{
		return "Emit lightning from your fingertips, inflicting severe pain and temporary paralysis.";
	}

	/**
	 * Shared by all instances and filled only with the three Sith classes in addToLegacy.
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
