/*
 * Defines Infinite Mass Punch, a special-type speedster power of rank 4 and cost 100. A key press
 * at full cooldown sets a duration of 1 and a cooldown of 1000. execute hands all the work to
 * PowersHandler.infiniteMassPunch whenever LegacyHelper.useAbility returns true for the assigned
 * key.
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

public class LegacyPowerInfiniteMassPunch extends LegacyPower
{
	/**
	 * Static list shared by all instances, filled by addToLegacy and returned by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "infiniteMassPunch";
	}

	@Override
	public String getDisplayName()
	{
		return "Infinite Mass Punch";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.special;
	} 

	@Override
	public int getRank()
	{
		return 4;
	}

	@Override
	public String getCost()
	{
		return "100";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// Arms only when the cooldown equals its maximum; the long cooldown of 1000 is set in the
		// same step as the duration.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}		
	}

	@Override
	public void execute(EntityPlayer player)
	{
		// No weakness check is made here, so useAbility alone decides whether the punch fires.
		if(LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			PowersHandler.infiniteMassPunch(player);
		}
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	/**
	 * The numbers in this text are not computed in this class; the damage comes from
	 * PowersHandler.infiniteMassPunch, so changing one does not change the other.
	 */
	@Override
	public String getDescription()
	{
		return "Using your speed and momentum, deliver a devistating super punch. The higher your speed level, the more damage the shockwave generated from your punch will do. If the hit is successful, it will automatically do 130 durability damage to the target. However, the blast radius and damage done to everyone in the surrounding area is correlated to your current speed level. At maximum speed, the shockwave generated will have a radius of 20 and deal 10 additional attack damage, with a maximum of 20 durability damage, to all opponents within the blast range. This will, inturn, increase the total durability damage done to the intended target to 150.";
	}
}
