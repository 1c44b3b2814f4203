/*
 * Defines an assignable claws power costing 20 for the weaponX legacy, with recover as its parent.
 * A key press calls PowersHandler.claws and sets the assigned key's cooldown to 50. This happens
 * only when that cooldown equals its maximum and the player's legacy class returns false from
 * getWeaknesses.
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

public class LegacyPowerAdamantiumClaws extends LegacyPower
{
	/**
	 * Static, so every instance shares this list; addToLegacy passes it to addPowerToLegacy and
	 * getLegacies returns it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	public String getName()
	{
		return "adamantiumClaws";
	}
	
	public String getDisplayName(EntityPlayer player)
    {
        return "Claws";
    }
	
	public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }
	
	public int getCost(EntityPlayer player)
    {
        return 20;
    }
	
	public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }

	public void keyPressed(EntityPlayer player)
	{
		// There is no chat feedback on failure. If the cooldown is below its maximum or weaknesses
		// apply, the press is ignored silently, unlike the busy and ground messages in Ambush.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
    	{
    		PowersHandler.claws(player);
    		LegacyHelper.setCooldown(player, getAssignedKey(player), 50);
    	}
	}

	public void execute(EntityPlayer player)
	{

	}
	
	public void addToLegacy()
    {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
    }
	
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

	public LegacyPower getParent(EntityPlayer player)
    {
		return LegacyRegistry.recover;
    }
	
	public String getDescription(EntityPlayer player)
    {
        return "Extract your adamantium claws, capable of causing wounding. Breaks wood, wool, webs, and vegetation faster. Also allows you to scale walls.";
    }
	
	public int getXOffset(EntityPlayer player)
    {
		return -2;
    }

	public int getYOffset(EntityPlayer player)
    {
		return -2;
    }
}
