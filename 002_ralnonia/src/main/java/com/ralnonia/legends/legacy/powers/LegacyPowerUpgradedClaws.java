/*
 * Defines a passive rank-2 wolverine power with no behaviour of its own. Its key method returns 0
 * and its press and execute methods are empty, so it only carries its name, cost, description and
 * legacy list. LegacyPowerWallClimbingClaws returns it from getParent.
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

public class LegacyPowerUpgradedClaws extends LegacyPower
{

	/**
	 * Static and shared by all instances; addToLegacy adds the wolverine legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "upgradedClaws";
	}

	@Override
	public String getDisplayName() 
	{
		return "Claw Upgrade";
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
		return "25";
	}

	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		// A passive power looks up no key slot, so 0 is returned for every player.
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.wolverine);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}
	
	@Override
	public String getDescription()
	{
		return "Your claws are sharpened, allowing you to inflict bleeding when attacking.";
	}

}
