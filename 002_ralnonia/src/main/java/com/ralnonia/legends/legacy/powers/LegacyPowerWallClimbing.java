/*
 * Defines a passive rank-1 climbing power shared by the symbiote, vampire and webcrawler legacies.
 * It has no key or cooldown: execute calls LegendsAbilities.wallClimbing at level 2 on every call,
 * with no weakness or morph check.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerWallClimbing extends LegacyPower
{

	/**
	 * One static list collects all three legacies added in addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "wallClimbing";
	}

	@Override
	public String getDisplayName() 
	{
		return "Wall Climbing";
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
		// A passive power has no key slot, so 0 is always returned.
		return 0;
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		
	}

	@Override
	public void execute(EntityPlayer player) 
	{
		LegendsAbilities.wallClimbing(player, 2);
	}

	@Override
	public void addToLegacy() 
	{
		// Three separate calls add this same instance to three legacies, in this order.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}
	
	@Override
	public String getDescription()
	{
		return "Use your ability to stick to surfaces to climb walls and hang from ceilings. By holding shifting, you flip upside down and climb along the ceiling.";
	}

}
