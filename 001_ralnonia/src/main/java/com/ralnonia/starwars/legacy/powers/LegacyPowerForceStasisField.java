/*
 * Defines Force Stasis Field, a stagger-type power for the three Jedi classes, with forceStasis as
 * its parent. A key press passes the same gate as Force Stasis: full cooldown on the assigned key,
 * getWeaknesses false, and no Force power or lightsaber move running. It then needs 50 energy and
 * canUseOtherForceAbilities. On success it drains 50, calls
 * PowersHandler.forceStasisField(player), which takes no count argument, and sets a cooldown of
 * 1000. execute is empty, and the static legacies list is filled by addToLegacy and returned by
 * getLegacies.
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

public class LegacyPowerForceStasisField extends LegacyPower implements IForcePower
{	
	/**
	 * Static list shared by every instance, empty until addToLegacy runs.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

	@Override
	public String getName() 
	{	
		return "forceStasisField";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Force Stasis Field";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.stagger;
	}
	
	@Override
	public int getCost(EntityPlayer player) 
	{
		return 50;
	}
	
	@Override
	public int getDrainAmount() 
	{
		return 50;
	}
	
	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) 
	{	
		// If any of these conditions fails, the press is ignored silently: no message, no drain,
		// no cooldown change.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
		{		
			// Energy is checked before the override check; with a drain of 50, energy 50 passes
			// and 49 sends only the weak message.
			if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) 
			{
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					// The drain comes before the effect call and the cooldown after it, all on
					// this branch only, so neither refusal message costs anything.
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					PowersHandler.forceStasisField(player);
					// Reset to 1000 rather than the 400 used by Force Stasis and Force Stun.
					LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
				}
				else
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
			}
			else 
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
		}
	}

	/**
	 * Left empty; the field is applied once, inside keyPressed.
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
		// Returns the live static list, so it is empty if addToLegacy has not been called.
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player) 
	{
		return LegacyRegistry.forceStasis;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "A more advanced version of Force Stasis, Force Stasis Field allows you to completely freeze and stagger multiple targets in place for 5 seconds. Drains 50 energy.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) 
	{
		return 8;
	}

	@Override
	public int getYOffset(EntityPlayer player) 
	{
		return -6;
	}

}
