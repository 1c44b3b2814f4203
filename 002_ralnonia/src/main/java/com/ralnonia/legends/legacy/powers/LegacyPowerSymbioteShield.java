/*
 * Defines the symbiote Shield power, rank 1 and cost 15. A press at full cooldown sets duration 1
 * and cooldown 25 on the assigned slot. Execute morphs the player into the symbiote form and calls
 * PowersHandler.block with 1 whenever LegacyHelper.useAbility returns true.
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

public class LegacyPowerSymbioteShield extends LegacyPower
{
	/**
	 * Static list shared by every instance; addToLegacy passes it with the symbiote legacy, and
	 * getLegacies returns this same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "symbioteShield";
	}

	@Override
	public String getDisplayName()
	{
		return "Shield";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 1;
	}

	@Override
	public String getCost()
	{
		return "15";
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
			LegacyHelper.setCooldown(player, getAssignedKey(player), 25);
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		// Unlike the other symbiote actives in this package, there is no getWeaknesses check, so
		// the morph and block run whenever useAbility returns true.
		if(LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			MorphHelper.morphInto(player, MorphRegistry.symbiote);
			PowersHandler.block(player, 1);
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
		return "Create a shield to defend against an incoming attack, reducing the damage taken.";
	}
}
