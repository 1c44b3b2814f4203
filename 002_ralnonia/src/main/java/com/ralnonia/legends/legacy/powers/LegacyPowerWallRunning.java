/*
 * Defines a speedster rank-1 power that acts only from onHold. While its key is held, the player's
 * field_70123_F flag is true and the speed level is at least 4, it calls PowersHandler.wallRunning
 * with 0.2. keyPressed and execute are empty, and no duration or cooldown is written.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerWallRunning extends LegacyPower
{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "wallRunning";
	}

	@Override
	public String getDisplayName() 
	{
		return "Wall Running";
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
		return "20";
	}

	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{

	}

	@Override
	public void onHold(EntityPlayer player) 
	{
		if (player.field_70123_F)
		{
			// Levels 0 to 3 do nothing and 4 or above pass; for example, level 4 calls wallRunning
			// but level 3 does not.
			if (PlayerHelper.getSpeedLevel(player) >= 4)
			{
				// The value 0.2 is passed as a double on every hold call that passes both checks.
				PowersHandler.wallRunning(player, 0.2D);
			}
		}
	}
	
	@Override
	public void execute(EntityPlayer player) 
	{
		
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
	
	@Override
	public String getDescription()
	{
		return "When running fast enough, you can run up walls.";
	}
	
}
