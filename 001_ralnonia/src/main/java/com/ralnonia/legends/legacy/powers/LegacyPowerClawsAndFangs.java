/*
 * Defines a customizable, zero-cost power that toggles the player's claws-and-fangs flag on each
 * ready key press, then sets the key's cooldown to 40. The flag is read with
 * PlayerHelper.hasClawsAndFangs and written back negated with setClawsAndFangs. An even number of
 * accepted presses leaves it unchanged. The only legacy passed to addPowerToLegacy is weaponX.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerClawsAndFangs extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    @Override
	public String getName() 
    {
		return "clawsAndFangs";
	}

    @Override
	public String getDisplayName(EntityPlayer player) 
    {
		return "Claws and Fangs";
	}

    @Override
	public PowerType getType(EntityPlayer player) 
    {
		return PowerType.customizable;
	}

    @Override
	public int getCost(EntityPlayer player) 
    {
		return 0;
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
    		// Reading and negating in one call means each accepted press inverts whatever value is
    		// stored. No value is chosen explicitly.
    		PlayerHelper.setClawsAndFangs(player, !PlayerHelper.hasClawsAndFangs(player));
    		
    		// The cooldown is written on every accepted press. The equality check above then
    		// ignores presses until the cooldown equals its maximum again.
    		LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Do you want claws and fangs? (Sabretooth appearance)";
	}
}
