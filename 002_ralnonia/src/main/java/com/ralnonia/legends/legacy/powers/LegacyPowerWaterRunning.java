/*
 * Defines a passive rank-1 power for the kryptonian and speedster legacies that calls
 * PowersHandler.waterRunning from execute. Speedsters need a speed level of 4 or higher. Any other
 * legacy instead needs the player condition tested by func_70051_ag.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.legacy.LegacySpeedster;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerWaterRunning extends LegacyPower
{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "waterRunning";
	}

	@Override
	public String getDisplayName() 
	{
		return "Water Running";
	}

	@Override
	public PowerType getType() 
	{
		return PowerType.passive;
	}

	@Override
	public int getRank() 
	{
		return 1;
	}

	@Override
	public String getCost() 
	{
		return "20";
	}

	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		// A passive power has no key slot, so 0 is returned for every player.
		return 0;
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		
	}

	@Override
	public void execute(EntityPlayer player) 
	{
		// execute checks the learned-power list itself, so calling it for a player who has not
		// learned waterRunning does nothing.
		if (LegacyHelper.getLearnedPowers(player).contains(LegacyRegistry.waterRunning))
		{
			// The speedster case is chosen by class type; a speedster below level 4 does not fall
			// through to the else-if.
			if (LegacyHelper.getLegacyClass(player) instanceof LegacySpeedster)
			{
				if (PlayerHelper.getSpeedLevel(player) >= 4)
				{
					PowersHandler.waterRunning(player);
				}
			}
			else if (player.func_70051_ag())
			{
				PowersHandler.waterRunning(player);
			}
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
		return "When running fast enough, you can run on water.";
	}

}
