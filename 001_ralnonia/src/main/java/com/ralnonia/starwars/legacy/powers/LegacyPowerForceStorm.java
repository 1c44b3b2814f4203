/*
 * Defines Force Storm, a special-type power given only to sith_inquisitor, with forceLightning as
 * its parent. Its drain is 0, and keyPressed never reads Force energy. A press that finds the
 * cooldown full, getWeaknesses false and no Force power or lightsaber move running goes straight
 * to canUseOtherForceAbilities. It then calls PowersHandler.forceStorm(player, 80) and sets a
 * cooldown of 1000. execute does nothing.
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

public class LegacyPowerForceStorm extends LegacyPower implements IForcePower
{	
	/**
	 * Static list shared by every instance; addToLegacy adds only sith_inquisitor to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

	@Override
	public String getName() 
	{	
		return "forceStorm";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Force Storm";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.special;
	}
	
	@Override
	public int getCost(EntityPlayer player) 
	{
		return 100;
	}
	
	@Override
	public int getDrainAmount() 
	{
		// With zero drain, no energy test is made in keyPressed, so Storm fires at any energy
		// level; the getCost value of 100 is not read anywhere in this class.
		return 0;
	}
	
	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player) 
	{	
		// Failing any of these four conditions drops the press without a message.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
		{		
			// The override check is the only gate left; when it fails, the overridden message is
			// sent and the cooldown is left as it was.
			if (PlayerHelper.canUseOtherForceAbilities(player))
			{
				PowersHandler.forceStorm(player, 80);
				LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
			}
			else
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
		}
	}

	/**
	 * Left empty; the storm is started once, inside keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player) 
	{
		
	}

	@Override
	public void addToLegacy() 
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		// Returns the static list itself, not a copy.
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) 
	{
		return LegacyRegistry.forceLightning;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Create a storm of electrical energy, zapping everything in the remote area. Deals 80 damage while staggering affected opponents.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) 
	{
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player) 
	{
		return 8;
	}

}
