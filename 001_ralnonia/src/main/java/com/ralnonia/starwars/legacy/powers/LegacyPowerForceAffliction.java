/*
 * Defines the Force Affliction power for the three Sith classes. keyPressed checks that the
 * power's key slot is fully recharged and the player is free to act, then spends energy, calls
 * PowersHandler.forceAffliction and sets a cooldown, or sends a message explaining why not.
 * addToLegacy fills the static legacies list that getLegacies returns, while getParent and the
 * offset methods place the power relative to Force Slow. execute is empty, so every effect starts
 * from the key press.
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

public class LegacyPowerForceAffliction extends LegacyPower implements IForcePower
{

	/**
	 * Shared by every instance of this class; it starts empty and gains classes only when
	 * addToLegacy runs, so getLegacies returns an empty list before then.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName()
	{
		return "forceAffliction";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Force Affliction";
	}
	
	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.stagger;
	}
	
	@Override
	public int getCost(EntityPlayer player)
	{
		return 30;
	}
    
    @Override
    public int getDrainAmount()
    {
    	return 30;
    }
	
	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		// The slot is found by looking up getName, so changing that string changes which slot
		// keyPressed reads cooldowns from and writes them to.
		return LegacyHelper.findAbility(player, this.getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player)
    {
		//is not recharging AND has no weakness AND isn't already using the force or a lightsaber move
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
		{
			// Energy must be at least the drain amount: 30 passes and 29 gets the weak message.
			// getCost (also 30) is not read in this check.
			if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
			{
				//check if we are able to use force abilities
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					// Energy is spent only after both the energy and permission checks pass, and
					// before the effect and cooldown are applied.
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					PowersHandler.forceAffliction(player, 1);
					
					// The cooldown is set only on a successful cast; a refused or underpowered
					// press leaves the slot as it was, so the player can retry at once.
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 400);
				}
				else
				{
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
				}
			}
			else
			{
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerForceAffliction.legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.forceSlow;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "A more advanced version of Force Slow, Force Affliction not only physically and mentally "
				+ "slows down a target, but does so increasingly over time. Staggers for 5 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player)
	{
		return 9;
	}
	
	@Override
	public int getYOffset(EntityPlayer player)
	{
		return -1;
	}
}
