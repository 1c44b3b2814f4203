/*
 * Defines Force Wave, a special-type power for the Jedi guardian legacy, with its parent fixed at
 * forceBarrier. keyPressed uses the full gate: cooldown at maximum and no weakness, running Force
 * power or lightsaber move. On success it calls PowersHandler.forceWave with 1 and writes 1000
 * into the cooldown slot. It never calls drainForceAmount, and getDrainAmount is 0, so a cast
 * spends no energy; getCost's 100 is not read by keyPressed.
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

public class LegacyPowerForceWave extends LegacyPower implements IForcePower
{
	/**
	 * Static list shared by every instance; filled for jedi_guardian through addToLegacy and
	 * returned by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "forceWave";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Force Wave";
	}

	@Override
	public PowerType getType(EntityPlayer player)
	{
		// Returns special, while Tempest, Valor, Wound, Frenzy and Lightning Burst return
		// assignable; keyPressed does not read this value.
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
		// Ignored silently unless the cooldown is exactly at its maximum and no weakness, Force
		// power or lightsaber move is active.
		if ((LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player)) && !PlayerHelper.isUsingLightsaberMove(player))
		{
			// With a drain of 0, this test passes for any non-negative energy, so the weak message
			// appears only if the energy reading is negative.
			if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
			{
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					// No drainForceAmount call comes before the effect, so only the cooldown of
					// 1000 limits how often this can be used.
					PowersHandler.forceWave(player, 1);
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return this.legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.forceBarrier;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "A more powerful version of Force Push, Force Wave knocks back all targets in a 10 block radius. Deals 80 damage, staggering all targets in the area.";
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
