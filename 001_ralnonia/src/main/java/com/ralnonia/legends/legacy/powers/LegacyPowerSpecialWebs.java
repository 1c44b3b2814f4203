/*
 * Defines the webcrawler legacy's default, zero-cost ability, which fires whichever special web is
 * selected on the player's weapon wheel. A press needs a full cooldown and must then pass a device
 * check (no EMP hit and not underwater), otherwise the reply is "Web shooters have malfuctioned".
 * Next, none of nine kick, web and venom moves may be active. Only when the field_72995_K flag is
 * false does it call PowersHandler.specialWebbing with the wheel index and pick a cooldown from
 * that same index.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerSpecialWebs extends LegacyPower
{
	/**
	 * Static list shared by all instances; addToLegacy adds the webcrawler legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public LegacyPowerSpecialWebs()
	{
	
	}
    
    public String getName()
    {
        return "specialWebs";
    }
    
    public String getDisplayName(EntityPlayer player)
    {
        return "Use Special Webbing";
    }
    
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.defaultAbility;
    }
    
    public int getCost(EntityPlayer player)
    {
        return 0;
    }
    
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
    
    public void keyPressed(EntityPlayer player)
    {
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
        {
        	// Either an EMP hit or being underwater leads to the malfunction message in the else
        	// branch below, and the busy-move check is never reached.
        	if(!LegendsWeaknesses.wasHitWithEMP(player) && !LegendsMathHelper.isUnderwater(player))
	        {
	        	if(LegendsProperties.KICK_BACKFLIP.get(player) > 0 || LegendsProperties.SWEEP_KICK.get(player) > 0 || LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0 ||
		        		LegendsProperties.WEB_BARRAGE.get(player) > 0 || LegendsProperties.VENOMOUS_BITE.get(player) > 0 || LegendsProperties.STINGERS.get(player) > 0 || LegendsProperties.MARK_OF_KAINE.get(player) > 0 || 
		        		LegendsProperties.VENOM_PUNCH.get(player) > 0 || LegendsProperties.MEGA_VENOM_BLAST.get(player) > 0)
	        	{
	        		if(!player.field_70170_p.field_72995_K)
	        			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	        	}
	        	else
	        	{
	        		// Both the web and the cooldown sit inside this check, so when the flag is
	        		// true the press changes nothing.
	        		if(!player.field_70170_p.field_72995_K)
	        		{
					    PowersHandler.specialWebbing(player, PlayerHelper.getCurrentWeaponWheelIndex(player));
					    // The index is read again after firing, so the cooldown follows the slot
					    // selected right now. Slots 2, 5 and 6 give 50, slot 7 gives 6 * 20 = 120,
					    // and any other slot gives 10 * 20 = 200.
					    if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 2 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 5 || PlayerHelper.getCurrentWeaponWheelIndex(player) == 6)
					    	LegacyHelper.setCooldown(player, getAssignedKey(player), 50);
					    else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 7)
					    	LegacyHelper.setCooldown(player, getAssignedKey(player), 6 * 20);
					    else
					    	LegacyHelper.setCooldown(player, getAssignedKey(player), 10 * 20);
	        		}
				}
	        }
	        else
	        {
	            if(!player.field_70170_p.field_72995_K)
	                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Web shooters have malfuctioned."));
	        }
        }
    }
    
    public void execute(EntityPlayer player) {}
    
    public void addToLegacy()
    {
    	LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
    }
    
    public List<LegendsLegacy> getLegacies()
    {
    	return legacies;
    }

    public String getDescription(EntityPlayer player)
    {
    	return "Fire selected special web at your opponent.";
    }
}
