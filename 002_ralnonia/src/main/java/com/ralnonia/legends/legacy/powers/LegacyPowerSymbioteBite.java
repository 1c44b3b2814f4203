/*
 * Defines the symbiote Bite power. Pressing its key while the slot's cooldown sits at its maximum
 * sets a duration of 1 and a cooldown of 500. Execute runs only when LegacyHelper.useAbility
 * returns true and getWeaknesses returns false; it then morphs the player into the symbiote form
 * before calling PowersHandler.symbioteBite. The static legacy list is passed to addToLegacy with
 * the symbiote legacy.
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

public class LegacyPowerSymbioteBite extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "symbioteBite";
	}

	@Override
	public String getDisplayName()
	{
		return "Bite";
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
		return "20";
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
			// This 500 compares with 50 for Shard and 20 for Web Sling, which set the same
			// duration of 1.
			LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if(LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				// The morph runs before the bite, so the player is already in symbiote form when
				// PowersHandler.symbioteBite is called; both are skipped together when
				// getWeaknesses returns true.
				MorphHelper.morphInto(player, MorphRegistry.symbiote);
				PowersHandler.symbioteBite(player, 2);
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
		return "Viciously bite your opponent, stunning them in place and causing them to bleed. Does around 14 durability damage due to the bleeding effect.";
	}
}
