/*
 * Defines the assignable "combat" power, costing 30. On a ready key press it calls
 * PowersHandler.combat with 15 unless BLOOD_CLAWS, BLOOD_WHIP or COMBAT is above zero, then sets a
 * 500 cooldown. Its place in the power tree depends on the player's legacy class. getParent,
 * getXOffset and getYOffset each branch on weaponX first, then vrykir or drakyula, then every
 * other class, so the three must be changed together. The legacies passed to addPowerToLegacy are
 * drakyula, weaponX, webcrawler and vrykir.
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

public class LegacyPowerCombat extends LegacyPower 
{
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    @Override
	public String getName() 
    {
		return "combat";
	}

    @Override
	public String getDisplayName(EntityPlayer player) 
    {
		return "Combat";
	}

    @Override
	public PowerType getType(EntityPlayer player) 
    {
		return PowerType.assignable;
	}

    @Override
	public int getCost(EntityPlayer player) 
    {
		return 30;
	}
	
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
    	return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
    	if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
    	{
    		// When the legacy class's getWeaknesses returns true, the press is ignored entirely
    		// and no cooldown is set.
    		if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
    		{
    			if (!player.field_70170_p.field_72995_K)
    			{
    				// The three nested tests call combat only when BLOOD_CLAWS, BLOOD_WHIP and
    				// COMBAT are all zero or below. A positive COMBAT therefore keeps a press from
    				// calling combat again.
    				if (LegendsProperties.BLOOD_CLAWS.get(player) <= 0)
    				{
    					if (LegendsProperties.BLOOD_WHIP.get(player) <= 0)
    	    			{
    	    				if (LegendsProperties.COMBAT.get(player) <= 0)
    	    				{
    	    					PowersHandler.combat(player, 15);
    	    				}
    	    			}
    				}
    			}
    			
    			// This write sits outside the field_72995_K test and the property tests. A press
    			// whose start was refused by a positive property still spends the 500 cooldown.
    			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
    		}
    	}
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
    	// This ability does not trigger.
    }

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		// Example: a weaponX player gets recover and a vrykir or drakyula player gets batHorde.
		// Any other class, webcrawler included, falls through to webShooters.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX)
		{
			return LegacyRegistry.recover;
		}
		else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula)
		{
			return LegacyRegistry.batHorde;
		}
		return LegacyRegistry.webShooters;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Increases damage by 2 every few hits with the potential to void basic melee attacks. Opponent's knockback is also decreased after being winded, allowing more blows to land. Opponents skilled in combat can block your punches, rendering them void. Lasts 15 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player)
	{
		// These branches match getParent's. Together with getYOffset they give (2, -2) for
		// weaponX, (9, 1) for vrykir or drakyula, and (3, 0) for every other class.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX)
		{
			return 2;
		}
		else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula)
		{
			return 9;
		}
		return 3;
	}
	
	@Override
	public int getYOffset(EntityPlayer player)
	{
		// The class test is identical to getXOffset's, so a class that moves to another branch in
		// one method must move in the other as well.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX)
		{
			return -2;
		}
		else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula)
		{
			return 1;
		}
		return 0;
	}
}
