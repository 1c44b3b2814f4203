/*
 * Defines Lightning Burst for the Sith assassin legacy, with forceLightning as its parent.
 * keyPressed applies the full gate: cooldown at maximum, no weakness, and no running Force power
 * or lightsaber move. It then requires 30 Force energy and permission to use other Force
 * abilities. A successful press drains 30, calls PowersHandler.lightningBurst with 10, and writes
 * 500 into the cooldown slot. A failed energy or permission test sends the weak or overridden
 * message.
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

public class LegacyPowerLightningBurst extends LegacyPower implements IForcePower
{
	/**
	 * Static list shared by every instance; filled for sith_assassin in addToLegacy and returned
	 * by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "lightningBurst";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Lightning Burst";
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
		// The energy gate and the drain use 30; getCost's 50 is not read by keyPressed.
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
		// Silently ignored unless the stored cooldown equals its maximum and no weakness, Force
		// power or lightsaber move is active.
		if ((LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player)) && !PlayerHelper.isUsingLightsaberMove(player))
		{
			// Worked case: 35 energy passes 35 >= 30; if canUseOtherForceAbilities then returns
			// false, the overridden message is sent and nothing is drained.
			if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
			{
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					PlayerHelper.drainForceAmount(player, getDrainAmount());
					PowersHandler.lightningBurst(player, 10);
					// The cooldown of 500 is written after the drain and the effect, between the
					// 400 of Tempest and Wound and the 1000 of Valor and Wave.
					LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return this.legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		// Shares its parent with Lightning Bomb, and the parent is the same for every player.
		return LegacyRegistry.forceLightning;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Emit lightning from your body, striking all enemies nearby. Deals 10 damage to all affected.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		return 3;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 8;
	}

}
