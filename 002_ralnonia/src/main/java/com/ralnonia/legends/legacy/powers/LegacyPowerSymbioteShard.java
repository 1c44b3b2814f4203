/*
 * Defines the Symbiote Shard power for the symbiote legacy. Pressing its key when the slot's
 * cooldown equals its maximum sets a duration of 1 and a cooldown of 50. Execute then morphs the
 * player into the symbiote form and fires PowersHandler.symbioteShard, provided
 * LegacyHelper.useAbility returns true and getWeaknesses returns false. The key slot is found by
 * name through LegacyHelper.findAbility on each call.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSymbioteShard extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "symbioteShard";
	}

	@Override
	public String getDisplayName()
	{
		return "Symbiote Shard";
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
		return "25";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// getAssignedKey is called twice here and twice more below; each call repeats the
		// findAbility lookup with getName().
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 50);
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		// Both gates must pass, useAbility first and then getWeaknesses returning false; if either
		// fails, neither the morph nor the shard happens.
		if(LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				MorphHelper.morphInto(player, MorphRegistry.symbiote);
				PowersHandler.symbioteShard(player);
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
	public String getDescription()
	{
		return "Shoot out a sharp symbiotic shard, grounding opponents on contact. Does 5 attack damage and 2-3 durability damage.";
	}
}
