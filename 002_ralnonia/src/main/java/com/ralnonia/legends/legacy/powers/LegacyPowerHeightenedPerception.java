/*
 * Defines the Heightened Perception power for the kryptonian and speedster legacies. A key press
 * sets a duration of 1 and a cooldown of 1000, but only when the assigned key's cooldown equals
 * its maximum. execute then calls PowersHandler.heightenedPerception with 2 while
 * LegacyHelper.useAbility returns true and the legacy class reports no weakness.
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

public class LegacyPowerHeightenedPerception extends LegacyPower
{
	/**
	 * One static list for all instances, filled by both addPowerToLegacy calls in addToLegacy and
	 * returned by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "heightenedPerception";
	}

	@Override
	public String getDisplayName()
	{
		return "Heightened Perception";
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
		// When the cooldown differs from its maximum the press is ignored, so a running duration
		// and cooldown are never reset by a repeated press.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}		
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if(LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			PowersHandler.heightenedPerception(player, 2);
		}		
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public String getDescription()
	{
		return "You can process information at a faster rate, causing your perception of time to be slowed down.";
	}
}
