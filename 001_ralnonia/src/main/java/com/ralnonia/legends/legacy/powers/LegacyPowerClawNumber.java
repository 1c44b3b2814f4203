/*
 * Defines a customizable, zero-cost power that cycles the player's LEGACY_CLAW_NUMBER property
 * through 0, 1 and 2 on each ready key press, then sets the key's cooldown to 40. The current
 * value is read through PlayerHelper.getLegacyClawNumber and the next one is written through
 * LegendsProperties. The only legacy passed to addPowerToLegacy is weaponX.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerClawNumber extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    @Override
	public String getName() 
    {
		return "clawNumber";
	}

    @Override
	public String getDisplayName(EntityPlayer player) 
    {
		return "Claw Number";
	}

    @Override
	public PowerType getType(EntityPlayer player) 
    {
		return PowerType.customizable;
	}

    @Override
	public int getCost(EntityPlayer player) 
    {
		return 0;
	}
	
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
    	return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
    	if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
    	{
    		// The else-if chain runs at most one branch. Example: a stored 1 fails the first test,
    		// matches the second and becomes 2, while a stored 2 wraps to 0. A value outside 0 to
    		// 2 matches no branch and stays as it is.
    		if (PlayerHelper.getLegacyClawNumber(player) == 0)
    		{
    			LegendsProperties.LEGACY_CLAW_NUMBER.set(player, 1);
    		}
    		else if (PlayerHelper.getLegacyClawNumber(player) == 1)
    		{
    			LegendsProperties.LEGACY_CLAW_NUMBER.set(player, 2);
    		}
    		else if (PlayerHelper.getLegacyClawNumber(player) == 2)
    		{
    			LegendsProperties.LEGACY_CLAW_NUMBER.set(player, 0);
    		}
    		// Written after the chain on every ready press, even when no branch matched. A single
    		// press therefore advances the value by only one step.
    		LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
    	}
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
    	// This ability does not trigger.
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
		return "Cycles through the amount of claws you have.\n\nOne\nTwo\nThree";
	}
}
