/*
 * Third flight tier, passive and unbound like the second: execute applies level-3 flight while the
 * legacy class reports no weakness, unless the fourth tier is learned. Together with the second
 * and fourth tiers it forms a chain linked through getParent: flight, flight2, flight3, flight4.
 * In that chain each lower tier steps aside once a higher one is learned. It is offered to the
 * kryptonian legacy.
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

public class LegacyPowerFlight3 extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "flight3";
	}

	@Override
	public String getDisplayName()
	{
		return "Flight (III)";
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
		return "5";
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
		// Example: a player holding flight2, flight3 and flight4 gets level 4 only, since this
		// check and the matching one in the second tier both fail.
		if(!LegacyHelper.getLegacyClass(entity).getWeaknesses(entity) && !LegacyHelper.hasLearnedPower(entity, LegacyRegistry.flight4))
			LegendsAbilities.flightLegacy(entity, 3);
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
		return LegacyRegistry.flight2;
	}
	
	@Override
	public String getDescription()
	{
		return "With more experience, you learn how to push yourself further and fly faster.";
	}

}
