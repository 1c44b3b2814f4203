/*
 * Defines the Teleportation power for the vampire legacy, rank 4 and cost 50. A press at full
 * cooldown sets duration 1 and cooldown 100 on the assigned slot. Execute calls
 * PowersHandler.localTeleport when LegacyHelper.useAbility returns true and getWeaknesses returns
 * false. Unlike the symbiote powers, no morph is applied.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerTeleportation extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		// getAssignedKey uses this string as the lookup key for LegacyHelper.findAbility, so it
		// must stay the string that slot lookups expect, even though it differs from the display
		// name.
		return "teleportationHorror";
	}

	@Override
	public String getDisplayName()
	{
		return "Teleportation";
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
		return "50";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if(LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				PowersHandler.localTeleport(player);
			}
		}
	}

	@Override
	public void addToLegacy()
	{
		// Registers with the vampire legacy only.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public String getDescription()
	{
		return "Seemingly disappear and reappear somewhere else.";
	}

}
