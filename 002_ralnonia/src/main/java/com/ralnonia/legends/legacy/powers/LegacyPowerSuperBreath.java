/*
 * Defines the Super Breath power for the kryptonian legacy. A key press arms it by setting a
 * duration of 2 and a cooldown of 150 on the player's assigned key slot. Once
 * LegacyHelper.useAbility allows it, execute fires PowersHandler.superBreath. The slot is looked
 * up by name on every call, so every helper call addresses the same slot as long as findAbility
 * returns it consistently.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSuperBreath extends LegacyPower
{
	/**
	 * Static, so every instance shares one list; addToLegacy passes it along with the kryptonian
	 * legacy, and getLegacies returns this same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "superBreath";
	}

	@Override
	public String getDisplayName()
	{
		return "Super Breath";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 2;
	}

	@Override
	public String getCost()
	{
		return "40";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// Arms the power only when the current cooldown equals its maximum; a press at any other
		// cooldown value does nothing.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			LegacyHelper.setDuration(player, getAssignedKey(player), 2);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 150);
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if(LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				PowersHandler.superBreath(player);
			}
		}
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public String getDescription()
	{
		return "Exhale an extraordinary amount of air, blowing back and grounding opponents. Deals 5 attack damage and 3 durability damage. Can be used to blow out fire, break leaves, snow, webs, vegetation, and glass.";
	}

}
