/*
 * Defines Force Confusion for the three Jedi classes, placed under Force Healing. A key press
 * passes the cooldown and free-hands gate, then the energy check, then the permission check, in
 * that order. It then spends 10 energy, calls PowersHandler.forceConfusion with 1 and sets a 400
 * cooldown. Low energy sends the weak message and refused permission sends the overridden message;
 * execute is empty.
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

public class LegacyPowerForceConfusion extends LegacyPower implements IForcePower
{
	/**
	 * Shared by every instance of this class and filled only by addToLegacy with the three Jedi
	 * classes.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName()
	{
		return "forceConfusion";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Force Confusion";
	}
	
	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.assignable;
	}
	
	@Override
	public int getCost(EntityPlayer player)
	{
		// getCost (15) is separate from the 10 drained per cast and is not read in keyPressed.
		return 15;
	}
    
    @Override
    public int getDrainAmount()
    {
    	return 10;
    }
	
	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		// The slot is found by name, so getName must match the name the key lookup searches for,
		// or cooldown reads and writes go to whatever slot findAbility returns.
		return LegacyHelper.findAbility(player, this.getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player)
    {
		//is not recharging AND has no weakness AND isn't already using the force or a lightsaber move
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
		{
			// With the drain at 10, a player holding 10 energy passes and one holding 9 gets the
			// weak message.
			if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
			{
				//check if we are able to use force abilities
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					// The drain happens only once permission is confirmed, so a refused press
					// costs no energy.
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					PowersHandler.forceConfusion(player, 1);
					
					// The cooldown is set only after a successful cast, matching Force
					// Affliction's 400.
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerForceConfusion.legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.forceHealing;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Use the Force to confuse an opponent, nauseating them. Deals 10 damage, grounding targets for 5 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player)
	{
		return 8;
	}
	
	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 1;
	}
}
