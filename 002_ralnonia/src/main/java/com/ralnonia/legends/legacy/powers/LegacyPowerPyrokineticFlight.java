/*
 * Defines the fire wielder's flight, a passive power of rank 3 with cost "45". It has no key:
 * getAssignedKey returns 0 and keyPressed is empty. execute skips LegacyHelper.useAbility entirely
 * and calls LegendsAbilities.flightLegacy with 1 whenever the legacy class reports false.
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

public class LegacyPowerPyrokineticFlight extends LegacyPower
{
    /**
     * Shared by all instances; addToLegacy adds LegacyRegistry.fireWielder.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();
    
    @Override
    public String getName()
    {
        return "pyrokineticFlight";
    }
    
    @Override
    public String getDisplayName()
    {
        return "Flight";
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
        return "45";
    }
    
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        // Fixed at 0 rather than found by name, so no slot's cooldown or duration is ever read for
        // this power.
        return 0;
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
    
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
        // With no cooldown or duration gate, each call to execute repeats the flight call for as
        // long as this check stays false.
        if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            LegendsAbilities.flightLegacy(player, 1);
        }
    }
    
    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
    }
    
    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }
    
    @Override
    public String getDescription()
    {
        return "Use your manipulation of fire to propell yourself in the air.";
    }
}
