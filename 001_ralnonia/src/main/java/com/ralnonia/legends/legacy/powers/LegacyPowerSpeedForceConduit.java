/*
 * Defines an assignable speedster power that, on a full cooldown, calls
 * PowersHandler.speedForceConduit with 10 and sets the cooldown to 30 * 20 = 600. getParent places
 * it under LegacyRegistry.vortexTrap. In turn, LegacyRegistry.speedForceConduit is the parent
 * returned by the speedUpgrade2 power.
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

public class LegacyPowerSpeedForceConduit extends LegacyPower
{
	/**
	 * Static list shared by all instances; addToLegacy adds the speedster legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerSpeedForceConduit()
	{
	
	}
    
    public String getName()
    {
        return "speedForceConduit";
    }
    
    public String getDisplayName(EntityPlayer player)
    {
        return "Speed Force Conduit";
    }
    
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }
    
    public int getCost(EntityPlayer player)
    {
        return 30;
    }
    
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    public void keyPressed(EntityPlayer player)
    {
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {
        	// Runs only when the field_72995_K flag is false and IS_SPEED_FORCE_AURA_GONE is zero
        	// or below. A positive aura value ignores the press with no chat message and leaves
        	// the cooldown full.
        	if(!player.field_70170_p.field_72995_K && LegendsProperties.IS_SPEED_FORCE_AURA_GONE.get(player) <= 0)
        	{
        		PowersHandler.speedForceConduit(player, 10);
        		LegacyHelper.setCooldown(player, getAssignedKey(player), 30 * 20);
        	}
        }
    }
    
    public void execute(EntityPlayer player) {}
    
    public void addToLegacy()
    {
    	LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
    }
    
    public List<LegendsLegacy> getLegacies()
    {
    	return legacies;
    }
    
    public LegacyPower getParent(EntityPlayer player)
    {
    	return LegacyRegistry.vortexTrap;
    }
    
    public String getDescription(EntityPlayer player)
    {
    	return "Hone your connection with the Speed Force, accelerating all aspects of your being. Damage is reduced by 25% for 10 seconds.";
    }
    
    public int getXOffset(EntityPlayer player)
    {
    	return -4;
    }
    
    public int getYOffset(EntityPlayer player)
    {
    	return 4;
    }
}
