/*
 * Defines an assignable speedster power that calls PowersHandler.speedTransfer with 10 and sets a
 * 25 * 20 = 500 cooldown. keyPressed requires a full cooldown and no weakness on the player's
 * legacy. It then returns early while the player is phasing, and acts only when the field_72995_K
 * flag is false. A speedster must also have a speed level of 30 or more, otherwise a red chat
 * message is sent and the cooldown is left untouched; other legacies skip that floor.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerSpeedTransfer extends LegacyPower
{
	/**
	 * Static list shared by all instances; addToLegacy adds the speedster legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerSpeedTransfer()
	{
	
	}
    
    public String getName()
    {
        return "speedTransfer";
    }
    
    public String getDisplayName(EntityPlayer player)
    {
        return "Speed Transfer";
    }
    
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }
    
    public int getCost(EntityPlayer player)
    {
        return 50;
    }
    
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    public void keyPressed(EntityPlayer player)
    {
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
		    // Returns before any message or cooldown change, so a phasing player can try again as
		    // soon as phasing ends.
		    if(PlayerHelper.isPhasing(player))
		        return;
		    if(!player.field_70170_p.field_72995_K)
		    {
			    if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster)
			    {
			        // Example: at speed level 29 the player gets "Speed Level must be at least
			        // 30." and keeps a full cooldown. At 30 the transfer runs and the cooldown
			        // drops to 500.
			        if(PlayerHelper.getSpeedLevel(player) >= 30)
			        {
			            PowersHandler.speedTransfer(player, 10);
			            LegacyHelper.setCooldown(player, getAssignedKey(player), 25 * 20);
			        }
			        else
			        {
			            if(!player.field_70170_p.field_72995_K)
			                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 30."));
			        }
			    }
			    else
			    {
			    	PowersHandler.speedTransfer(player, 10);
			    	LegacyHelper.setCooldown(player, getAssignedKey(player), 25 * 20);
			    }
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
    	return LegacyRegistry.invisibleVibrations;
    }
    
    public String getDescription(EntityPlayer player)
    {
    	return "Lend some of the Speed Force to another player, granting them speed 20 if their speed is lower while cutting yours to the same.";
    }
    
    public int getXOffset(EntityPlayer player)
    {
    	return 1;
    }
    
    public int getYOffset(EntityPlayer player)
    {
    	return -3;
    }
}
