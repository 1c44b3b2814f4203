/*
 * Top flight tier: passive, unbound, and costing "10" against "5" for the tiers below. Its execute
 * grants level-4 flight whenever the player's legacy class reports no weakness. It joins the
 * kryptonian legacy with the third tier as its parent.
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

public class LegacyPowerFlight4 extends LegacyPower
{
	/**
	 * Shared static list filled by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "flight4";
	}

	@Override
	public String getDisplayName()
	{
		return "Flight (IV)";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.passive;
	}

	@Override
	public int getRank()
	{
		return 4;
	}

	@Override
	public String getCost()
	{
		return "10";
	}

	@Override
	public int getAssignedKey(EntityPlayer entity)
	{
		return 0;
	}

	@Override
	public void keyPressed(EntityPlayer entity)
	{

	}

	@Override
	public void execute(EntityPlayer entity)
	{
		// No learned-tier check is needed here because no higher tier exists; the lower tiers are
		// the ones that test for this power.
		if(!LegacyHelper.getLegacyClass(entity).getWeaknesses(entity))
			LegendsAbilities.flightLegacy(entity, 4);
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}


	@Override
	public LegacyPower getParent()
	{
		return LegacyRegistry.flight3;
	}
	
	@Override
	public String getDescription()
	{
		return "You push yourself to the limit, flying faster than you ever thought possible.";
	}

}
