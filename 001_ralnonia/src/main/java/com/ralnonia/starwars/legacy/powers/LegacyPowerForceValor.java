/*
 * Defines the Force Valor power, given only to the Jedi consular legacy, with saberThrow as its
 * parent. Its keyPressed gate checks only the cooldown and class weaknesses, not whether a Force
 * power or lightsaber move is already running. Because getDrainAmount is 0, the energy test passes
 * for any non-negative energy, and the drain call is given 0. A successful press runs
 * PowersHandler.forceValor with 3 and writes 1000 into the cooldown slot.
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
	 * Static list shared by every instance; addToLegacy passes it to addPowerToLegacy for
	 * jedi_consular, and getLegacies returns it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "forceValor";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Force Valor";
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
		// keyPressed gates and drains only by this value, so getCost's 50 plays no part in
		// casting.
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
		// Unlike Tempest, Wave and Wound, this gate has no isUsingForce or isUsingLightsaberMove
		// test, so it can fire while another Force power or a lightsaber move is active.
		if ((LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)))
		{
			if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
			{
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					PlayerHelper.drainForceAmount(player, getDrainAmount());
					PowersHandler.forceValor(player, 3);
					// The cooldown is written after the effect, with 1000, compared with the 400
					// used by Tempest and Wound.
					LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
				}
				else
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
			}
			else
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
		}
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
		return this.legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		// Unlike Tempest, the parent does not depend on the player's class.
		return LegacyRegistry.saberThrow;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Increases your force capabilities, allowing you to temporarily regain Force energy quicker. Lasts for 3 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		return -6;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return -2;
	}

}
