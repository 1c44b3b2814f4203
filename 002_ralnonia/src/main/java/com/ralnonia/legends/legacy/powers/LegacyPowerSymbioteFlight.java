/*
 * Defines Flight Creation for the symbiote legacy, with LegacyRegistry.leap returned as its parent
 * power. A press at full cooldown sets duration 1 and cooldown 1000. Execute calls
 * PowersHandler.symbioteFlight with 20 when useAbility allows it and getWeaknesses returns false.
 * Unlike Bite, Shard and Web Sling, it does not morph the player first.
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

public class LegacyPowerSymbioteFlight extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "symbioteFlight";
	}

	@Override
	public String getDisplayName()
	{
		return "Flight Creation";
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
		return "45";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			// This 1000 is twenty times Shard's 50 and ten times Teleportation's 100.
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if(LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				// The 20 passed here is the same figure the description gives as 20 seconds, so
				// the two should be changed together.
				PowersHandler.symbioteFlight(player, 20);
			}
		}
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public LegacyPower getParent()
	{
		// Overrides the base getParent to name leap, linking Flight Creation under that power.
		return LegacyRegistry.leap;
	}

	@Override
	public String getDescription()
	{
		return "Use your symbiote to form wings, allowing you to fly for a short period of time (20 seconds).";
	}

}
