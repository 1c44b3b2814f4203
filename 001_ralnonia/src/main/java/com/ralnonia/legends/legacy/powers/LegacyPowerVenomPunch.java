/*
 * Declares a stagger power named "venomPunch" that costs 40, for LegacyRegistry.webcrawler, with
 * LegacyRegistry.webShooters as parent. A key press needs the cooldown at its maximum and
 * getWeaknesses false. It also needs each of ten move properties at or below zero. It then calls
 * PowersHandler.venomPunch with 10 and passes 400 to setCooldown, with no side check around either
 * call. Only the rejection message is limited to where field_72995_K is false.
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

public class LegacyPowerVenomPunch extends LegacyPower
{
	 /**
	  * Static list shared across instances. addToLegacy fills it and getLegacies returns it
	  * directly.
	  */
	 private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "venomPunch";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Venom Punch";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.stagger;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 40;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		// When the cooldown differs from its maximum, the press ends with no message.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
    		// A true getWeaknesses result also ends the press silently, before the properties are
    		// read.
    		if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
    		{
				// The list includes VENOM_PUNCH itself. A press while that value is above zero
				// goes to the message branch instead of calling venomPunch again.
				if (LegendsProperties.KICK_BACKFLIP.get(player) <= 0 &&
				LegendsProperties.SWEEP_KICK.get(player) <= 0 &&
				LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 &&
				LegendsProperties.WEB_BARRAGE.get(player) <= 0 && 
				LegendsProperties.WEB_BULLET.get(player) <= 0 &&
				LegendsProperties.VENOMOUS_BITE.get(player) <= 0 &&
				LegendsProperties.STINGERS.get(player) <= 0 &&
				LegendsProperties.MARK_OF_KAINE.get(player) <= 0 &&
				LegendsProperties.VENOM_PUNCH.get(player) <= 0 &&
				LegendsProperties.MEGA_VENOM_BLAST.get(player) <= 0)
    			{
    				PowersHandler.venomPunch(player, 10);
    				// Like the handler call, this runs wherever keyPressed runs, since no
    				// field_72995_K check wraps it.
    				LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
    			}
    			else if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText("" + LegendsChatFormat.red + "Another move already in use."));
				}
    		}
		}
	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() 
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.webShooters;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Channel bioelectricity into your fists, releasing it in a burst of energy when punching a target. Deals 10 damage, staggering the foe for 5 seconds. Once activated, you have 10 seconds to tag a target.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		return 2;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return -1;
	}

}
