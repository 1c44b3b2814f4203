/*
 * Defines Sound Resistance, a passive symbiote power of rank 4 and cost 25. It is built the same
 * way as Heat Resistance: key 0, empty keyPressed and execute, and registration with the symbiote
 * legacy through LegacyHelper.addPowerToLegacy.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSymbioteSoundResistance extends LegacyPower
{
	/**
	 * Shared by all instances of this class.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "symbioteSoundResistance";
	}

	@Override
	public String getDisplayName()
	{
		return "Sound Resistance";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.passive;
	}

	@Override
	public int getRank()
	{
		// Rank 4, one above Heat Resistance's 3, though both cost 25.
		return 4;
	}

	@Override
	public String getCost()
	{
		return "25";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		// Fixed at 0 instead of a findAbility lookup, matching the passive type returned by
		// getType.
		return 0;
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		
	}

	@Override
	public void execute(EntityPlayer player)
	{
		
	}

	@Override
	public void addToLegacy()
	{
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
		return "Through constant exposure, your symbiote has developed a better resistance to sound, making it no longer inhibit your abilities beyond normal.";
	}

}
