/*
 * Defines Force Cloak for the Jedi Sentinel and the Sith Assassin. keyPressed is gated only by the
 * cooldown and getWeaknesses, with no isUsingForce or isUsingLightsaberMove test as in the other
 * powers here. It then spends 25 energy, calls PowersHandler.forceCloak with 10 and sets an 800
 * cooldown. The parent and both offsets switch on whether the player is a Sith Assassin.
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

public class LegacyPowerForceCloak extends LegacyPower implements IForcePower
{

	/**
	 * Shared by every instance of this class; after addToLegacy it holds the Jedi Sentinel and the
	 * Sith Assassin.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName()
	{
		return "forceCloak";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Force Cloak";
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
		//is not recharging AND has no weakness
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			// With 25 energy the cast proceeds; with 24 the weak message is sent.
			if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
			{
				//check if we are able to use force abilities
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					PowersHandler.forceCloak(player, 10);
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 800);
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerForceCloak.legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		// Only the Sith Assassin takes the Force Speed branch; the Jedi Sentinel falls through to
		// Saber Throw. Keep this test in step with getXOffset and getYOffset.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
		{
			//use offset of sith move
			return LegacyRegistry.forceSpeed;
		}
		
		return LegacyRegistry.saberThrow;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Use the Force to bend the light around you, making you barely visible.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player)
	{
		// The Sith Assassin gets the offset pair (9, 5) and every other class gets (-8, 1).
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
		{
			return 9;
		}
		
		return -8;
	}
	
	@Override
	public int getYOffset(EntityPlayer player)
	{
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
		{
			return 5;
		}
		
		return 1;
	}
}
