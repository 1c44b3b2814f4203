/*
 * Defines the symbiote Web Sling power, rank 3 and cost 30. A key press at full cooldown sets
 * duration 1 and cooldown 20, the shortest cooldown among the symbiote actives in this package.
 * Execute morphs the player into the symbiote form and calls PowersHandler.symbioteWebSling once
 * LegacyHelper.useAbility returns true and getWeaknesses returns false. The swing, pull and
 * web-breaking controls told in the description are not handled in this class.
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

public class LegacyPowerSymbioteWebSling extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "symbioteWebSling";
	}

	@Override
	public String getDisplayName()
	{
		return "Web Sling";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 3;
	}

	@Override
	public String getCost()
	{
		return "30";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// A press while the cooldown differs from its maximum changes nothing, so repeated presses
		// cannot restart the cooldown early.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 20);
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if(LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				// The morph comes first, so the web is fired from symbiote form; both are skipped
				// when getWeaknesses returns true.
				MorphHelper.morphInto(player, MorphRegistry.symbiote);
				PowersHandler.symbioteWebSling(player);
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
		return "Shoot a strong webbing that mimicks Spider-Man's. You can swing from it for quick travel." +
				" To web swing, shoot the web at a block and it will begin to pull you." +
				" Use your mouse to pivot your swing for more control." +
				" To quickly break the web, press shift." +
				" When swinging, you can hold the spacebar to get more vertical lift and press shift near glass to break it." +
				" Hitting targets with the web will ground them for 2 seconds and inflict 2 durability damage, while the web itself does 5 attack damage.";
	}

}
