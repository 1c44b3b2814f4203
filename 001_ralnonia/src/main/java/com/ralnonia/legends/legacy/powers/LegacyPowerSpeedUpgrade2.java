/*
 * Defines a second passive speedster "Speed Boost" power with cost 20 and an empty keyPressed and
 * execute. It differs from speedUpgrade1 only in its name "speedUpgrade2", its parent and its
 * offsets. getParent points at LegacyRegistry.speedForceConduit, and the sonic-punch power returns
 * LegacyRegistry.speedUpgrade2 as its parent for every non-kryptonian player. That places this
 * power between the two in that chain.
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

public class LegacyPowerSpeedUpgrade2 extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerSpeedUpgrade2()
	{
	
	}
    
    public String getName()
    {
        return "speedUpgrade2";
    }
    
    public String getDisplayName(EntityPlayer player)
    {
        // Same display name as speedUpgrade1, so getName is what tells the two apart.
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
    	// Links back to the conduit power, whose own parent is LegacyRegistry.vortexTrap.
    	return LegacyRegistry.speedForceConduit;
    }
    
    public String getDescription(EntityPlayer player)
    {
    	return "As you hone your skills, you are able to increase your top speed.";
    }
    
    public int getXOffset(EntityPlayer player)
    {
    	return -3;
    }
    
    public int getYOffset(EntityPlayer player)
    {
    	return 3;
    }
}
