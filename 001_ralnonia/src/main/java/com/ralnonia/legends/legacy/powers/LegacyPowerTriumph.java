/*
 * Defines a special power named "triumph" that costs 100. LegacyHelper attaches it to
 * LegacyRegistry.weaponX, and its parent is LegacyRegistry.nighInvulnerability. A key press finds
 * the power's key slot through LegacyHelper.findAbility by name. The press acts only when that
 * slot's cooldown equals its maximum and getWeaknesses is false. It then calls
 * PowersHandler.triumph with 10 and passes 1000 to setCooldown. execute is empty.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerTriumph extends LegacyPower
{
	 /**
	  * Static, so every instance of this class shares one list. addToLegacy fills it through
	  * LegacyHelper, and getLegacies returns this same object rather than a new list.
	  */
	 private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "triumph";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Triumph";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.special;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		// Each cooldown read looks up the slot again through getAssignedKey. A press while the two
		// values differ does nothing and sends no message.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
    		// A true getWeaknesses result for the player's legacy class drops the press silently.
    		// Neither the handler nor the cooldown is touched.
    		if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
    		{
    			PowersHandler.triumph(player, 10);
    			// setCooldown runs after PowersHandler.triumph on the same path, and no side check
    			// wraps either call.
    			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
    		}
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.nighInvulnerability;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your enhanced regenerative capabilities to heal all wounds. Regain 10 durability over 10 seconds and instantly restore yourself to max health. Damage is reduced by 75%.";
	}

	@Override
	public int getXOffset(EntityPlayer player) 
	{
		return 6;
	}

	@Override
	public int getYOffset(EntityPlayer player) 
	{
		return 6;
	}
}
