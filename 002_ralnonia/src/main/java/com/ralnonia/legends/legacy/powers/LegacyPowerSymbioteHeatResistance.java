/*
 * Defines Heat Resistance as a passive symbiote power of rank 3 and cost 25. It has no key, no
 * key-press handling and no per-use action, so all this class does is register itself with the
 * symbiote legacy and report its name, display text and description.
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

public class LegacyPowerSymbioteHeatResistance extends LegacyPower
{
	/**
	 * Shared by all instances and passed to addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "symbioteHeatResistance";
	}

	@Override
	public String getDisplayName()
	{
		return "Heat Resistance";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.passive;
	}

	@Override
	public int getRank()
	{
		return 3;
	}

	@Override
	public String getCost()
	{
		return "25";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		// Returns 0 instead of looking the name up with LegacyHelper.findAbility, as the
		// assignable powers do.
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
		return "Through constant exposure, your symbiote has developed a better resistance to heat, making it no longer inhibit your abilities beyond normal.";
	}

}
