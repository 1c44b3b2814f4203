/*
 * Defines Force Burst, a special-type power given only to the Jedi Consular and placed under Force
 * Barrier. A key press goes through the cooldown and free-hands gate, then the energy and
 * permission checks. It then spends 25 energy, calls PowersHandler.forceBurst with 2 and sets a
 * 1000 cooldown. The energy and permission checks each send their own message when they fail;
 * onHold and execute are empty.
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

public class LegacyPowerForceBurst extends LegacyPower implements IForcePower
{

	/**
	 * Shared by every instance of this class; it holds only the Jedi Consular once addToLegacy has
	 * run.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName()
	{
		return "forceBurst";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Force Burst";
	}
	
	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.special;
	}
	
	@Override
	public int getCost(EntityPlayer player)
	{
		// getCost (100) is separate from the 25 drained per cast and is not read in keyPressed.
		return 100;
	}
    
    @Override
    public int getDrainAmount()
    {
    	return 25;
    }
	
	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, this.getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player)
    {
		//is not recharging AND has no weakness AND isn't already using the force or a lightsaber move
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
		{
			// With the drain at 25, a player holding 25 energy passes this check and one holding
			// 24 gets the weak message.
			if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
			{
				//check if we are able to use force abilities
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					// The 2 is passed to PowersHandler.forceBurst as it stands; Affliction and
					// Confusion pass 1 to their handlers.
					PowersHandler.forceBurst(player, 2);
					// 1000 is the largest cooldown set by any power in these files, against 400
					// for Affliction and Confusion.
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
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
	public void onHold(EntityPlayer player)
	{
		
	}
	
	@Override
	public void execute(EntityPlayer player)
	{
		
	}
	
	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerForceBurst.legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.forceBarrier;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "A chargeup of Force energy expelled in a burst, dealing 90 damage on impact. "
				+ "Staggers opponents for 5 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player)
	{
		return 3;
	}
	
	@Override
	public int getYOffset(EntityPlayer player)
	{
		return -9;
	}
}
