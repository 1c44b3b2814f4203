/*
 * Defines Force Stasis, a stagger-type power for jedi_guardian, jedi_consular and jedi_sentinel,
 * with forceStun as its parent. A key press is accepted only when the assigned key's cooldown is
 * full, getWeaknesses is false and no Force power or lightsaber move is running. It then needs 30
 * energy and canUseOtherForceAbilities before it drains 30, calls
 * PowersHandler.forceStasis(player, 1) and sets the cooldown to 400. execute does nothing.
 * getLegacies exposes the static list that addToLegacy fills.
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

public class LegacyPowerForceStasis extends LegacyPower implements IForcePower
{	
	/**
	 * One static list for every instance; it stays empty until addToLegacy adds the three Jedi
	 * classes.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

	@Override
	public String getName() 
	{	
		return "forceStasis";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Force Stasis";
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
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) 
	{	
		// A press failing any of these four conditions is dropped with no message and changes no
		// state.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
		{		
			// With a drain of 30, energy 30 passes because the test is >=; 29 sends the weak
			// message and nothing is spent.
			if (PlayerHelper.getForceEnergy(player) >= getDrainAmount()) 
			{
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					// Drain, effect and cooldown happen together and only on this branch, so a
					// refused press never costs energy or starts the cooldown.
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					PowersHandler.forceStasis(player, 1);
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
	 * Left empty; the stasis is applied once, inside keyPressed.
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
		// Returns the static list itself, not a copy, so callers see whatever addToLegacy has
		// added so far.
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player) 
	{
		return LegacyRegistry.forceStun;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "A more advanced version of Force Stun, Force Stasis allows you to completely freeze and stagger a target in place for 5 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) 
	{
		return 8;
	}

	@Override
	public int getYOffset(EntityPlayer player) 
	{
		return -3;
	}

}
