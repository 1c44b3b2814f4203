/*
 * Second flight tier, a passive power with no key binding: getAssignedKey returns 0 and keyPressed
 * does nothing. Each call to execute grants tier-2 flight through LegendsAbilities.flightLegacy.
 * It does so only when the player's legacy class reports no weakness and neither the third nor the
 * fourth tier has been learned, so only the highest learned tier applies its level. The power
 * joins the kryptonian legacy and reports the first flight power as its parent.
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

public class LegacyPowerFlight2 extends LegacyPower
{
	/**
	 * Static, so every instance shares one list, which addToLegacy fills.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "flight2";
	}

	@Override
	public String getDisplayName()
	{
		return "Flight (II)";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.passive;
	}

	@Override
	public int getRank()
	{
		return 2;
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
		if(!LegacyHelper.getLegacyClass(entity).getWeaknesses(entity) && !LegacyHelper.hasLearnedPower(entity, LegacyRegistry.flight3) && !LegacyHelper.hasLearnedPower(entity, LegacyRegistry.flight4))
			LegendsAbilities.flightLegacy(entity, 2);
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
		return LegacyRegistry.flight;
	}
	
	@Override
	public String getDescription()
	{
		return "Through practice, you are able to control your flight better.";
	}

}
