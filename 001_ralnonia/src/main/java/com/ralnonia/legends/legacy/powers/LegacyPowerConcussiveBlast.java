/*
 * Defines the passive "concussiveBlast" power, costing 50. Both keyPressed and execute are empty,
 * so nothing in this class changes player state. It supplies only data: its name and display name,
 * its cost, the webcrawler legacy, the parent webBomb and the fixed tree offsets (-4, -7). The
 * legacy list is static and shared, as in the other powers, and getLegacies returns it directly.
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

public class LegacyPowerConcussiveBlast extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    @Override
	public String getName() 
    {
		return "concussiveBlast";
	}

    @Override
	public String getDisplayName(EntityPlayer player) 
    {
		return "Concussive Blast";
	}

    @Override
	public PowerType getType(EntityPlayer player) 
    {
		return PowerType.passive;
	}

    @Override
	public int getCost(EntityPlayer player) 
    {
		return 50;
	}
	
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
    	// Still answered through findAbility, even though keyPressed here never reads a cooldown
    	// slot.
    	return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
    	// This ability does not activate.
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
    	// This ability does not trigger.
    }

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
		// webBomb is returned for every player, unlike powers whose parent depends on the legacy
		// class.
		return LegacyRegistry.webBomb;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Emits a sonic wave, knocking enemies back and staggering them.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player)
	{
		// A fixed offset that does not depend on the player, matching the fixed parent above.
		return -4;
	}
	
	@Override
	public int getYOffset(EntityPlayer player)
	{
		return -7;
	}
}
