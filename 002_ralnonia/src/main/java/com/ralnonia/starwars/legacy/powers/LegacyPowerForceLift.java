/*
 * Provides a held Force power: onHold spends energy and renews a short duration for the key slot,
 * and execute passes the lift to PowersHandler once LegacyHelper.useAbility accepts that slot.
 * keyPressed is empty, so nothing is paid on the first press. Both paths do nothing while the
 * player's legacy class reports weaknesses.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceLift extends LegacyPower implements IForcePower
{
	public LegacyPowerForceLift()
	{

	}

	@Override
	public String getName()
	{
		return "forceLift";
	}

	@Override
	public String getDisplayName()
	{
		return "Force Lift";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 4;
	}

	@Override
	public String getCost()
	{
		return "50";
	}

	@Override
	public int getDrainAmount()
	{
		return 8;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		// The slot is found by the name from getName, so every method here reads and writes the
		// slot matching that string.
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{

	}

	@Override
	public void onHold(EntityPlayer player)
	{
		// Energy must cover a whole drain of 8; with 7 energy the hold is ignored and no message
		// is sent.
		if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				// The flag is true only when the tick count is a multiple of 10, e.g. tick 40 but
				// not ticks 41 to 49.
				PlayerHelper.drainForceAmountOverTime(player, getDrainAmount(),
						((LegendsHelper.getTicks(player) % 10) == 0));
				LegacyHelper.setDuration(player, getAssignedKey(player), 2);
			}
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if (LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				// Strength is fixed at 1, not taken from the player's rank.
				PowersHandler.forceLift(player, 1);
			}
		}
	}

	@Override
	public String getDescription()
	{
		return "Levitate and throw targets with the Force. When lifting an opponent, they can't hurt you."
				+ " You can control where you move them by where you look. "
				+ "If you punch while you still have enough energy, you will throw them backwards.";
	}

	/**
	 * Static, so every instance shares it; getLegacies returns this same list, not a copy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}
}
