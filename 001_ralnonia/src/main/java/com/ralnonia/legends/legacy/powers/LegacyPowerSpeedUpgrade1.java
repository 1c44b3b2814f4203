/*
 * Defines a passive speedster power with cost 20 whose keyPressed and execute do nothing, so
 * pressing a key has no effect here. It is found by the name "speedUpgrade1" and shares its "Speed
 * Boost" display name and description with speedUpgrade2. getParent places it under
 * LegacyRegistry.wallRunning, at grid offset (-2, 8).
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

public class LegacyPowerSpeedUpgrade1 extends LegacyPower
{
	/**
	 * Static and separate from every other power's list; addToLegacy adds the speedster legacy to
	 * it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerSpeedUpgrade1()
	{
	
	}
    
    public String getName()
    {
        return "speedUpgrade1";
    }
    
    public String getDisplayName(EntityPlayer player)
    {
        return "Speed Boost";
    }
    
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.passive;
    }
    
    public int getCost(EntityPlayer player)
    {
        return 20;
    }
    
    public int getAssignedKey(EntityPlayer player)
    {
        // Looks the key up by getName, so the lookup stays correct only while "speedUpgrade1"
        // matches the name stored for the player.
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    public void keyPressed(EntityPlayer player) {}
    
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
    	return LegacyRegistry.wallRunning;
    }
    
    public String getDescription(EntityPlayer player)
    {
    	return "As you hone your skills, you are able to increase your top speed.";
    }
    
    public int getXOffset(EntityPlayer player)
    {
    	return -2;
    }
    
    public int getYOffset(EntityPlayer player)
    {
    	return 8;
    }
}
