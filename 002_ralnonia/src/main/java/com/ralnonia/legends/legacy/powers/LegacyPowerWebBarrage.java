/*
 * Defines a webcrawler rank-3 special power costing 100. keyPressed starts it only from a full
 * cooldown, writing a duration of 50 and a cooldown of 1000 to its key slot. execute then calls
 * PowersHandler.webBarrage while useAbility accepts the slot and getWeaknesses returns false.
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

public class LegacyPowerWebBarrage extends LegacyPower
{

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "webBarrage";
	}

	@Override
	public String getDisplayName() 
	{
		return "Web Barrage";
	}

	@Override
	public PowerType getType() 
	{
		return PowerType.special;
	}

	@Override
	public int getRank() 
	{
		return 3;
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
		// For the same duration of 50, this cooldown of 1000 is five times the 200 written by the
		// tentacle choke.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			LegacyHelper.setDuration(player, getAssignedKey(player), 50);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}
	}

	@Override
	public void execute(EntityPlayer player) 
	{
		if (LegacyHelper.useAbility(player, getAssignedKey(player)))
		{
			// A weakness skips the barrage for this call but leaves the duration and cooldown
			// already written unchanged.
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				PowersHandler.webBarrage(player);
			}
		}
	}

	@Override
	public void addToLegacy() 
	{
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
		return "Shoots out a barrage of webs that slow down your target. When performed properly, the ability can inflict around 135 durability damage.";
	}

}
