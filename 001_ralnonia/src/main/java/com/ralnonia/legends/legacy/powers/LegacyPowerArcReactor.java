/*
 * Defines a customizable, zero-cost arc reactor toggle for the stark legacy. When the assigned
 * key's cooldown equals its maximum, a key press reads HIDE_ARC_REACTOR, passes its negation to
 * PowersHandler.hideArcReactor and sets a cooldown of 40. There is no weakness check.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerArcReactor extends LegacyPower 
{

    /**
     * Shared static list, handed to addPowerToLegacy in addToLegacy and returned unchanged by
     * getLegacies.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "arcReactor";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Arc Reactor";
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
    		// The argument is the negation of the current HIDE_ARC_REACTOR value, so a false
    		// reading passes true and a true reading passes false.
    		PowersHandler.hideArcReactor(player, !LegendsProperties.HIDE_ARC_REACTOR.get(player));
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
        return "Toggles arc reactor.";
    }
}
