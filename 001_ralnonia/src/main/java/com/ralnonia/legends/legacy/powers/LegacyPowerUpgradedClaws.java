/*
 * Declares a passive power named "upgradedClaws" that costs 25 and is attached only to
 * LegacyRegistry.weaponX. keyPressed and execute are both empty, so this class changes no player
 * state itself. It supplies only name, type, cost, description and legacy membership.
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
	  * Static, so all instances share it. addToLegacy adds to it, and getLegacies hands back the
	  * same list.
	  */
	 private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "upgradedClaws";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Claw Upgrade";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.passive;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 25;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		// Fixed at 0 with no findAbility lookup. keyPressed is empty, so no behaviour in this
		// class reads the value.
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Your claws are sharpened, allowing you to inflict bleeding when attacking.";
	}

}
