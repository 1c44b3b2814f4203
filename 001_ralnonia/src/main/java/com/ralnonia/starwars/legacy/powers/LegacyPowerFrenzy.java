/*
 * Defines Frenzy, a lightsaber power for the Sith warrior and inquisitor legacies, with forceLeap
 * as its parent. It does not test or drain Force energy, and it does not check class weaknesses or
 * canUseOtherForceAbilities. keyPressed requires only a full cooldown, no running Force power or
 * lightsaber move, and an active lightsaber. On success it calls PowersHandler.frenzy with 5 and
 * writes 200 into the cooldown slot, the lowest cooldown value among these powers.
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

public class LegacyPowerFrenzy extends LegacyPower implements IForcePower
{
	/**
	 * Static list shared by every instance; filled for sith_warrior and sith_inquisitor in
	 * addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "frenzy";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Frenzy";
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
		// keyPressed never reads this value or drains energy, and getCost's 20 is likewise unused
		// there.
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
		// There is no weakness check here, so the legacy class's getWeaknesses has no effect on
		// this power.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
		{
			// Without an active lightsaber, the press sends the literal message below and leaves
			// the cooldown untouched, so the player can try again at once.
			if (PlayerHelper.isLightsaberActive(player))
			{
				PowersHandler.frenzy(player, 5);
				LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
			}
			else
				StarWarsHelper.sendForceMessage(player, "No active lightsaber.");
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{

	}

	@Override
	public void addToLegacy()
	{
		// Only two Sith classes are added here; sith_assassin, which receives Tempest and Wound,
		// is not.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return this.legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.forceLeap;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Enter a frenzied rage, leaping from enemy to enemy as you strike them down with your lightsaber. Damage is reduced by 10%. Lasts 5 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		return -5;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 7;
	}

}
