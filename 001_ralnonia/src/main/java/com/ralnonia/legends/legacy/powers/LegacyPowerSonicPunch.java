/*
 * Defines an assignable power shared by the kryptonian and speedster legacies; a key press starts
 * PowersHandler.sonicPunch and sets a 400 cooldown. keyPressed passes three gates in order: a full
 * cooldown, then no weakness on the player's legacy together with a false field_72995_K flag, then
 * none of five listed moves active. Speedsters must also have a speed level of at least 30, while
 * any other legacy goes straight to the punch. getParent, the grid offsets and the description all
 * branch on the player, so one registered instance serves both trees.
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerSonicPunch extends LegacyPower
{
	/**
	 * One static list shared by all instances, filled with both legacies by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerSonicPunch()
	{
	
	}
    
    public String getName()
    {
        return "sonicPunch";
    }
    
    public String getDisplayName(EntityPlayer player)
    {
        return "Sonic Punch";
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
        	// Both conditions share one test, so a weakened player or a true flag ends the press
        	// silently, before any of the chat messages below.
        	if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !player.field_70170_p.field_72995_K)
        	{
	        	if(LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.RUBBLE.get(player) > 0 || LegendsProperties.SUPER_FLARE.get(player) > 0 || LegendsProperties.RECKLESSNESS.get(player) > 0 || LegendsProperties.KRYPTONIAN_COMBAT.get(player) > 0)
	        	{
	        		if(!player.field_70170_p.field_72995_K)
	        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	        	}
	        	else
	        	{
	        		// Example: a speedster at speed level 25 gets the red message and no cooldown
	        		// is set, so the key can be pressed again at once. At 30 or more the punch
	        		// fires and the cooldown becomes 20 * 20 = 400.
	        		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster)
				    {
				        if(PlayerHelper.getSpeedLevel(player) >= 30)
				        {
				        	PowersHandler.sonicPunch(player);
				            LegacyHelper.setCooldown(player, getAssignedKey(player), 20 * 20);
				        }
				        else
				        {
				            if(!player.field_70170_p.field_72995_K)
				                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 30."));
				        }
				    }
				    else
				    {
				    	// Non-speedster legacies have no speed-level floor and get the same 400
				    	// cooldown.
				    	PowersHandler.sonicPunch(player);
				    	LegacyHelper.setCooldown(player, getAssignedKey(player), 20 * 20);
				    }
	        	}
        	}
        }
    }
    
    public void execute(EntityPlayer player) {}
    
    public void addToLegacy()
    {
    	LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
    	LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
    }
    
    public List<LegendsLegacy> getLegacies()
    {
    	return legacies;
    }
    
    public LegacyPower getParent(EntityPlayer player)
    {
    	// Kryptonians hang under LegacyRegistry.superBreath, and every other legacy, speedsters
    	// included, under LegacyRegistry.speedUpgrade2.
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.kryptonian)
    		return LegacyRegistry.superBreath;
    	else
    		return LegacyRegistry.speedUpgrade2;
    }
    
    public String getDescription(EntityPlayer player)
    {
    	// The text is chosen through PlayerHelper.isSpeedster rather than the legacy comparison
    	// used elsewhere in this class. Only the speedster text mentions the speed-level floor.
    	if(PlayerHelper.isSpeedster(player))
    		return "Use your speed to hit your next target so fast it breaks the sound barrier, generating a shockwave knocking back all those nearby. Deals 10 damage to all those affected. Upon activation, you have 10 seconds to tag your target. Speed Level must be at least 30.";
    	else
    		return "Use your strength to hit your next target so hard it breaks the sound barrier, generating a shockwave knocking back all those nearby. Deals 10 damage to all those affected. Upon activation, you have 10 seconds to tag your target.";
    }
    
    public int getXOffset(EntityPlayer player)
    {
    	// Kryptonian players get (1, -7) and everyone else gets (-2, 2), matching the split in
    	// getParent.
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.kryptonian)
    		return 1;
    	else
    		return -2;
    }
    
    public int getYOffset(EntityPlayer player)
    {
    	if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.kryptonian)
    		return -7;
    	else
    		return 2;
    }
}
