/*
 * Defines Force Stun, an assignable power for jedi_guardian, jedi_consular and jedi_sentinel, with
 * forceHealing as its parent. A key press is accepted only when the assigned key's cooldown equals
 * its maximum, getWeaknesses is false and no Force power or lightsaber move is in progress. It
 * then needs 25 energy and canUseOtherForceAbilities. On success it drains 25, calls
 * PowersHandler.forceStun(player, 1) and sets the cooldown to 400. execute is empty. addToLegacy
 * fills the shared static list that getLegacies returns.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceStun extends LegacyPower implements IForcePower
{	
	/**
	 * Static, so every instance shares this list; it holds nothing until addToLegacy runs.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

	@Override
	public String getName() 
	{	
		return "forceStun";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Force Stun";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.assignable;
	}
	
	@Override
	public int getCost(EntityPlayer player) 
	{
		return 25;
	}
	
	@Override
	public int getDrainAmount() 
	{
		return 25;
	}
	
	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		// The key index is looked up by getName() each time, so both the cooldown read and the
		// cooldown write in keyPressed use the player's current slot for "forceStun".
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) 
	{	
		// Any failed condition here ends the press silently, with no message and no change to
		// energy or cooldown.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
		{		
			// Energy is tested before the override check; with a drain of 25, energy 25 passes and
			// 24 sends the weak message.
			if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) 
			{
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					// Drain, stun and cooldown occur only on this branch, so a press refused by
					// either message spends no energy.
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					PowersHandler.forceStun(player, 1);
					LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
				}
				else
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
			}
			else 
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
		}
	}

	/**
	 * Left empty; the stun is applied once, inside keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player) 
	{
		
	}

	@Override
	public void addToLegacy() 
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		// Returns the live static list rather than a copy, so it is empty before addToLegacy has
		// been called.
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player) 
	{
		return LegacyRegistry.forceHealing;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Temporarily stun a target, slowing them down. Lasts for 5 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) 
	{
		return 6;
	}

	@Override
	public int getYOffset(EntityPlayer player) 
	{
		return -2;
	}

}
