/*
 * Defines the Force Tempest power for the Sith warrior, inquisitor and assassin legacies.
 * keyPressed checks the cooldown, class weaknesses, and whether a Force power or lightsaber move
 * is already running. If those pass, it spends 50 Force energy, calls PowersHandler.forceTempest
 * with 5, and writes 400 into the power's cooldown slot. That slot is found by getAssignedKey
 * through the power's name. The legacy list is a static field shared by all instances; addToLegacy
 * fills it and getLegacies reads it. The parent power depends on the player's legacy class.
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

public class LegacyPowerForceTempest extends LegacyPower implements IForcePower
{
	/**
	 * Static, so every instance of this class shares one list; addToLegacy passes it to
	 * LegacyHelper.addPowerToLegacy once per Sith class, and getLegacies returns it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "forceTempest";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Force Tempest";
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
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		// The slot is looked up by the string from getName, so changing that string changes which
		// slot keyPressed reads and writes.
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// The press does nothing and sends no message unless the stored cooldown equals its
		// maximum exactly and none of the weakness, active-Force or lightsaber-move flags is set.
		if ((LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player)) && !PlayerHelper.isUsingLightsaberMove(player))
		{
			// Energy is tested before the override check, so a player who is both short of energy
			// and blocked gets the weak message. For example, 45 energy fails 45 >= 50.
			if (PlayerHelper.getForceEnergy(player) >= getDrainAmount())
			{
				if (PlayerHelper.canUseOtherForceAbilities(player))
				{
					// Drain, effect and cooldown all happen only in this branch, so a press that
					// is weak or overridden costs neither energy nor cooldown.
					PlayerHelper.drainForceAmount(player, getDrainAmount());
					PowersHandler.forceTempest(player, 5);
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
		// Inquisitors get lightningShield and assassins get forceCloak; warriors and any other
		// class fall through to battleProcognition.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor)
			return LegacyRegistry.lightningShield;
		else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
			return LegacyRegistry.forceCloak;
		return LegacyRegistry.battleProcognition;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Project Force Lightning from your limbs in a whirlwind, encircling your body as bolts bounce off, damaging nearby enemies. Each bolt deals 1 damage. Lasts 5 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		return 5;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 7;
	}

}
