/*
 * Defines Force Choke for the three Sith classes, placed under Force Lift. keyPressed checks the
 * cooldown and free-hands gate, then that energy covers the 40 drain amount. If the FORCE_CHOKE
 * property is not already true, it then calls PowersHandler.forceChoke and sets a 200 cooldown. In
 * this method energy is only compared, not subtracted, and canUseOtherForceAbilities is not
 * consulted.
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
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceChoke extends LegacyPower implements IForcePower
{

	/**
	 * Shared by every instance of this class and filled only by addToLegacy with the three Sith
	 * classes.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName()
	{
		return "forceChoke";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Force Choke";
	}
	
	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.assignable;
	}
	
	@Override
	public int getCost(EntityPlayer player)
	{
		return 50;
	}
    
    @Override
    public int getDrainAmount()
    {
    	return 40;
    }
	
	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		// The slot comes from looking up getName, and keyPressed reads it three times, so each
		// read depends on the same name lookup.
		return LegacyHelper.findAbility(player, this.getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player)
    {
		//is not recharging AND has no weakness AND isn't already using the force or a lightsaber move
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
		{
			// With 39 energy the weak message is sent; with 40 or more the property check below
			// runs.
			if (PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
			{
				// A true FORCE_CHOKE value makes the press do nothing at all, with no message and
				// no cooldown.
				if (!LegendsProperties.FORCE_CHOKE.get(player).booleanValue())
				{
					PowersHandler.forceChoke(player, 1);
					// The cooldown is set only when forceChoke was actually called.
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerForceChoke.legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.forceLift;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Strangle a victim using only the Force. Right-click toggles off. Drains 40 energy over time.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player)
	{
		return -3;
	}
	
	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 6;
	}
}
