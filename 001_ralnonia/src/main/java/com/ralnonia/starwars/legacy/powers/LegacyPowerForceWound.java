/*
 * Defines Force Wound for the three Sith legacies, with forceFear as its parent. A key press
 * passes through tests in order: cooldown at maximum with no weakness or running Force power or
 * lightsaber move, then at least 30 Force energy, then permission to use other Force abilities.
 * Only when all hold does it drain 30 energy, call PowersHandler.forceWound with 1, and write 400
 * into the cooldown slot. A failed energy or permission test sends a message; a failed first test
 * sends nothing.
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

public class LegacyPowerForceWound extends LegacyPower implements IForcePower
{
	/**
	 * Static list shared by every instance; addToLegacy passes it to addPowerToLegacy for each of
	 * the three Sith classes.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "forceWound";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Force Wound";
	}

	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 20;
	}

	@Override
	public int getDrainAmount()
	{
		// getCost returns 20, but the energy gate and the drain use this 30, so a player needs 30
		// energy to cast.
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
		// Silently ignored when any part of this gate fails; no message is sent at this level.
		if ((LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player)) && !PlayerHelper.isUsingLightsaberMove(player))
		{
			// Worked case: 29 energy fails 29 >= 30 and sends the weak message, while 30 passes on
			// to the permission check.
			if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
			{
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					PlayerHelper.drainForceAmount(player, getDrainAmount());
					PowersHandler.forceWound(player, 1);
					// The cooldown is set last, after the drain and the effect, so it is only
					// reset by a successful cast.
					LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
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
		// The parent is fixed and does not depend on the player's class.
		return LegacyRegistry.forceFear;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Telekinetically apply pressure to your opponent's organs and body, causing immense pain. Deals 10 damage, temporarily stunning them.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		return -9;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return -1;
	}

}
