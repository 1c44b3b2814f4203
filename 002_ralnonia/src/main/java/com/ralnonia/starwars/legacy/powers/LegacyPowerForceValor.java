/*
 * Defines the Force Valor power, offered only to the Jedi consular legacy. After the usual
 * cooldown, weakness, energy and override checks, keyPressed arms the ability slot named
 * forceValor with a duration of 1 and a cooldown of 1000. execute then calls
 * PowersHandler.forceValor with a fixed strength of 3 while the slot is active.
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

public class LegacyPowerForceValor extends LegacyPower implements IForcePower
{
	/**
	 * Static list shared by every instance; addToLegacy adds the consular entry through
	 * LegacyHelper.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "forceValor";
	}

	@Override
	public String getDisplayName()
	{
		return "Force Valor";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 6;
	}

	@Override
	public String getCost()
	{
		return "30";
	}

	@Override
	public int getDrainAmount()
	{
		// With a drain of 0, the energy check in keyPressed passes for any energy of 0 or more,
		// and drainForceAmount is given 0.
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// The press is silently ignored unless the cooldown equals its maximum and the class
		// reports no weaknesses.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount())
			{
				// If other abilities block Force use, the overridden message is sent and the
				// slot's duration and cooldown stay as they were.
				if(PlayerHelper.canUseOtherForceAbilities(player))
				{
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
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
	public void execute(EntityPlayer player)
	{
		// This runs only when useAbility approves the slot and no weakness is active; the strength
		// 3 is fixed and does not come from the player's rank.
		if(LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) PowersHandler.forceValor(player, 3);
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	public String getDescription() {
		return "Increases your force abilities, allowing you to temporarily regain Force energy quicker.";
	}
}
