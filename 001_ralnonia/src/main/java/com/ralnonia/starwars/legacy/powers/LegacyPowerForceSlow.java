/*
 * Defines the Force Slow power: an assignable power for sith_warrior, sith_inquisitor and
 * sith_assassin, with forcePull returned as its parent. keyPressed does all the work. It finds the
 * power's key through getAssignedKey and lets a press through only when that key's cooldown equals
 * its maximum and the player is not already using the Force or a lightsaber move. It then checks
 * energy before canUseOtherForceAbilities, and on success takes 25 energy, calls
 * PowersHandler.forceSlow(player, 1) and sets the cooldown to 400. addToLegacy fills the static
 * legacies list and getLegacies hands it out.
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

public class LegacyPowerForceSlow extends LegacyPower implements IForcePower
{	
	/**
	 * Static, so every instance of this class shares one list; it starts empty and only
	 * addToLegacy adds to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

	@Override
	public String getName() 
	{	
		return "forceSlow";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Force Slow";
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
		// The slot is looked up by getName() on each call, so cooldown reads and writes in
		// keyPressed follow whichever key the player has "forceSlow" on.
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) 
	{	
		// A press is dropped with no message if the cooldown is not full, if getWeaknesses on the
		// player's legacy class is true, or if a Force power or lightsaber move is already
		// running.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
		{		
			// Energy is tested before the override check, so a player failing both sees only the
			// weak message; with a drain of 25, energy 30 passes and 20 fails.
			if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) 
			{
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					// Energy is drained and the cooldown reset only when the slow actually fires;
					// either refusal branch below leaves both untouched.
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					PowersHandler.forceSlow(player, 1);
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
	 * Left empty; the slow is applied once, inside keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player) 
	{
		
	}

	@Override
	public void addToLegacy() 
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		// Returns the static list itself, not a copy, so it is empty until addToLegacy has run.
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player) 
	{
		return LegacyRegistry.forcePull;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Slows a target mentally and physically for 5 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) 
	{
		return 9;
	}

	@Override
	public int getYOffset(EntityPlayer player) 
	{
		return -5;
	}

}
