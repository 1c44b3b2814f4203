/*
 * Defines an assignable power, costing 20 with no force drain, that needs an active lightsaber.
 * When all checks pass it triggers PowersHandler.defensiveRush and sets a 200 cooldown. The press
 * is gated in order on a ready cooldown and getWeaknesses returning false, then on no force or
 * lightsaber move in use, then on an active lightsaber. The tree parent and both offsets are
 * chosen per player: any of the three sith classes gets one set of values, and every other class
 * gets another.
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

public class LegacyPowerDefensiveRush extends LegacyPower implements IForcePower
{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "defensiveRush";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Defensive Rush";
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
		
		// If the cooldown is not at its maximum, or getWeaknesses returns true, the press is
		// ignored without a message.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			
			// An ongoing force use or lightsaber move drops the press silently, before the
			// lightsaber check.
			if (!PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player))
			{
				
				// Only this gate reports its failure, with a fixed message. There is no energy
				// check, which matches the zero drain amount.
				if (PlayerHelper.isLightsaberActive(player))
				{
					// The effect call, with argument 2, happens only when
					// player.field_70170_p.field_72995_K is false, but the cooldown below is set
					// in both cases.
					if (!player.field_70170_p.field_72995_K)
						PowersHandler.defensiveRush(player, 2);
					
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
				}
				else 
					StarWarsHelper.sendForceMessage(player, "No active lightsaber.");
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) 
	{
		
		
	}

	@Override
	public void addToLegacy() 
	{
		// Only jedi_guardian and sith_warrior receive the power, even though the parent and
		// offsets also test for other sith classes.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		// For example, a sith_warrior player gets forceJump, while a jedi_guardian player falls
		// through to passionateStrike.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
			return LegacyRegistry.forceJump;
		return LegacyRegistry.passionateStrike;
	}
	
	@Override
	public String getDescription(EntityPlayer player) 
	{
		return  "Charge towards your enemy, deflecting any projectile with your lightsaber. Deals 8 damage over 2 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) 
	{
		// Uses the same three-class test as getParent. A sith class gets -5 and any other class,
		// such as jedi_guardian, gets -8.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
			return -5;
		return -8;
	}

	@Override
	public int getYOffset(EntityPlayer player) 
	{
		// Mirrors the X offset: a sith class gets 5 and any other class gets -6.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_warrior || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_inquisitor || LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin)
			return 5;
		return -6;
	}
	
}
