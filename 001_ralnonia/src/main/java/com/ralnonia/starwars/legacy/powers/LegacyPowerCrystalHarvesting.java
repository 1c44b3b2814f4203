/*
 * Defines a zero-cost, zero-drain default power that works through holding the key rather than
 * pressing it, since keyPressed is empty. While the key is held, onHold keeps setting the slot's
 * duration to 2. execute then asks LegacyHelper.useAbility for that slot and only calls
 * PowersHandler.harvestCrystal when it returns true. The power is registered to all six jedi and
 * sith legacies.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerCrystalHarvesting extends LegacyPower implements IForcePower
{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "crystalHarvesting";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Crystal Harvest";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.defaultAbility;
	}

	@Override
	public int getCost(EntityPlayer player) 
	{
		return 0;
	}
	
	@Override
	public int getDrainAmount() 
	{
		// Zero drain, and no energy check appears anywhere in this class.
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
		
	}
	
	@Override
	public void onHold(EntityPlayer player)
	{
		// The value 2 is written on every onHold call for the slot found by name.
		LegacyHelper.setDuration(player, this.getAssignedKey(player), 2);
	}


	@Override
	public void execute(EntityPlayer player) 
	{
		// Whether harvesting happens depends entirely on useAbility's boolean for this slot. This
		// class sets no cooldown of its own.
		if (LegacyHelper.useAbility(player, this.getAssignedKey(player)))
		{
			// The argument 1 is passed to harvestCrystal unchanged.
			PowersHandler.harvestCrystal(player, 1);
		}
	}

	@Override
	public void addToLegacy() 
	{
		// Unlike the corrupt and cleanse powers, this one goes to both jedi and sith legacies.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}
	
	@Override
	public String getDescription(EntityPlayer player) 
	{
		return  "Bond with a Kyber Crystal, allowing you to harvest it. There is a long cooldown in between harvesting crystals so choose wisely! Hold when right-clicking desired crystal.";
	}

}
