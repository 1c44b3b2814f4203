/*
 * Defines Lightning Throw, a special-type speedster power of rank 4 and cost 100. A key press at
 * full cooldown sets a duration of 4 and a cooldown of 1000. execute passes fixed values to
 * PowersHandler.lightningThrow whenever LegacyHelper.useAbility returns true, with no weakness
 * check.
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

public class LegacyPowerLightningThrow extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "lightningThrow";
	}

	@Override
	public String getDisplayName()
	{
		return "Lightning Throw";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.special;
	}

	@Override
	public int getRank()
	{
		return 4;
	}

	@Override
	public String getCost()
	{
		return "100";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// Arms only when the cooldown equals its maximum, so a press during cooldown is ignored.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			LegacyHelper.setDuration(player, getAssignedKey(player), 4);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}		
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if(LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			// Named locals feed lightningThrow's damage, range and cost arguments; the leading 5
			// is passed unnamed. The figure of 82 in the description is not derived from these
			// values in this class.
			int damage = 20;
			int range = 25;
			int cost = 5;
			PowersHandler.lightningThrow(player, 5, damage, range, cost);
		}
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public String getDescription()
	{
		return "Harness the Speed Force and send a jolt of lightning at your target, inflicting around 82 durability damage.";
	}
}
