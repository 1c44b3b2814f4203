/*
 * Defines Leap, a rank 1 power shared by the kryptonian and symbiote legacies. A key press at full
 * cooldown sets a duration of 1 and a cooldown of 50. execute calls PowersHandler.leap with 5 and
 * 5 when useAbility allows and no weakness applies, but only if field_70122_E is true.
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

public class LegacyPowerLeap extends LegacyPower
{
	/**
	 * Static list shared by all instances; addToLegacy adds both legacies to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "leap";
	}

	@Override
	public String getDisplayName()
	{
		return "Leap";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 1;
	}

	@Override
	public String getCost()
	{
		return "15";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// Arms only when the cooldown equals its maximum; the short cooldown of 50 allows frequent
		// reuse.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 50);
		}		
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if(LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			// When field_70122_E is false the use passes with no effect, and the cooldown already
			// set by keyPressed is not restored here.
			if (player.field_70122_E)
			{	
				PowersHandler.leap(player, 5, 5);
			}
		}		
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public String getDescription()
	{
		return "Use the strength in your legs to boost yourself in the air.";
	}
}
