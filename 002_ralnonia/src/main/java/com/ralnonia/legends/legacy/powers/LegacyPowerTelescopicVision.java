/*
 * Defines Telescopic Vision, a rank 1 toggle for both the kryptonian and webcrawler legacies. When
 * getWeaknesses returns false, a key press passes the opposite of the current
 * Ability.telescopicVision state to PowersHandler.telescopicVision, switching it on or off. There
 * is no cooldown check or duration, and execute is empty.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerTelescopicVision extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "telescopicVision";
	}

	@Override
	public String getDisplayName()
	{
		return "Telescopic Vision";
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
		if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			// Reading isAbilityActive on each press and negating it makes successive presses
			// alternate: inactive gives true, active gives false.
			PowersHandler.telescopicVision(player, !AbilityHelper.isAbilityActive(player, Ability.telescopicVision));
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		
	}

	@Override
	public void addToLegacy()
	{
		// Both calls pass the same static legacies list, once with kryptonian and once with
		// webcrawler.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public String getDescription()
	{
		return "Focus your vision, allowing you to see further and doubling your damage.";
	}
}
