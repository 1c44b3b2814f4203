/*
 * Defines a special-type power for the speedster legacy. When its key is pressed with a full
 * cooldown and none of nine listed move properties is active, it calls
 * PowersHandler.snappyShockwave with 25 and sets the cooldown to 1000. addToLegacy fills the
 * static legacies list and getLegacies returns it, while getParent ties the power to
 * LegacyRegistry.electroBlast. Cost, type, name and grid offsets are constants that are the same
 * for every player.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerSnappyShockwave extends LegacyPower
{
	/**
	 * Static, so every instance of this class shares one list; addToLegacy adds to it and
	 * getLegacies hands back that same object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerSnappyShockwave()
	{
	
	}
    
    public String getName()
    {
        return "snappyshockwave";
    }
    
    public String getDisplayName(EntityPlayer player)
    {
        return "Snappy Shockwave";
    }
    
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.special;
    }
    
    public int getCost(EntityPlayer player)
    {
        return 100;
    }
    
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    public void keyPressed(EntityPlayer player)
    {
        // The move goes ahead only when the cooldown stored for this power's key equals that key's
        // maximum. Any partly recharged value makes the press do nothing, with no message.
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {
        	// Any one active move blocks this one. Most properties count as active above zero, the
        	// lightning-throw windup at one or more, and VIBRATING_HAND whenever it is true.
        	if(LegendsProperties.ARM_VORTEX.get(player) > 0 || LegendsProperties.VORTEX_TRAP.get(player) > 0 || LegendsProperties.THE_SPEED_FORCE.get(player) > 0 || LegendsProperties.SPEEDSTER_LIGHTNING_THROW_WINDUP.get(player) >= 1 || LegendsProperties.LIGHTNING_GAUNTLET.get(player) > 0 || LegendsProperties.VIBRATING_HAND.get(player) || LegendsProperties.HELMET_BARRAGE.get(player) > 0 || LegendsProperties.ELECTRO_BLAST.get(player) > 0 || LegendsProperties.NECK_SNAP.get(player) > 0)
        	{
	            if(!player.field_70170_p.field_72995_K)
                	player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        	}
        	else
        	{
        		if(!player.field_70170_p.field_72995_K)
                	PowersHandler.snappyShockwave(player, 25);
        		// This sits outside the field_72995_K check, so the cooldown drops to 1000
        		// whatever that flag holds. The shockwave itself is only started when the flag is
        		// false.
        		LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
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
    	return LegacyRegistry.electroBlast;
    }
    
    public String getDescription(EntityPlayer player)
    {
    	return "Generate a powerful shockwave, able to knockout opponents with just the snap of your fingers. Deals 80 damage to all those affected.";
    }
    
    public int getXOffset(EntityPlayer player)
    {
    	return 3;
    }
    
    public int getYOffset(EntityPlayer player)
    {
    	return -4;
    }
}
