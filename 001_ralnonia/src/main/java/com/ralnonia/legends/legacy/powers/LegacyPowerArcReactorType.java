/*
 * Defines a customizable, zero-cost stark power that cycles the player's arc reactor type through
 * 0, 1 and 2. A press is accepted only when the assigned key's cooldown equals its maximum. Every
 * accepted press sets that cooldown to 40, whether or not the type changed.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerArcReactorType extends LegacyPower 
{

    /**
     * Static, so all instances share it; it is filled through addToLegacy and returned by
     * getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "arcReactorType";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Arc Reactor Type";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.customizable;
    }

    public int getCost(EntityPlayer player)
    {
        return 0;
    }

    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
    	if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
		{
    		// Each branch re-reads ARC_REACTOR_TYPE, but only one can run because the tested
    		// values differ. For example, 2 goes to 0, which closes the cycle. A value outside 0
    		// to 2 matches no branch, so the type stays as it is while the cooldown below is still
    		// set.
    		if (LegendsProperties.ARC_REACTOR_TYPE.get(player) == 0)
    		{
    			LegacyHelper.setArcReactorType(player, 1);
    		}
    		else if (LegendsProperties.ARC_REACTOR_TYPE.get(player) == 1)
    		{
    			LegacyHelper.setArcReactorType(player, 2);
    		}
    		else if (LegendsProperties.ARC_REACTOR_TYPE.get(player) == 2)
    		{
    			LegacyHelper.setArcReactorType(player, 0);
    		}
    		
			LegacyHelper.setCooldown(player, getAssignedKey(player), 40);
		}
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
    	
    }
    
    public void addToLegacy()
    {
    	LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.stark);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public String getDescription(EntityPlayer player)
    {
        return "Changes arc reactor visual.";
    }
}
