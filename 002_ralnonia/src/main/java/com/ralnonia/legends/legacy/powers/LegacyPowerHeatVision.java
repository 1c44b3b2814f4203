/*
 * Key-bound heat vision power shared by the fire wielder and kryptonian legacies. A key press at
 * full cooldown sets a duration of 4 and a cooldown of 30, the shortest cooldown of the key-bound
 * powers here. execute then calls PowersHandler.heatVision whenever useAbility reports the slot in
 * use and the legacy class reports no weakness.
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

public class LegacyPowerHeatVision extends LegacyPower
{
	/**
	 * Static list shared by all instances, filled by the two addToLegacy calls.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "heatVision";
	}

	@Override
	public String getDisplayName()
	{
		return "Heat Vision";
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
		return "30";
	}

	@Override
	public int getAssignedKey(EntityPlayer entity)
	{
		return LegacyHelper.findAbility(entity, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer entity)
	{
		// Presses are ignored unless the slot's cooldown equals its maximum.
		if(LegacyHelper.getCooldown(entity, this.getAssignedKey(entity)) == LegacyHelper.getCooldownMax(entity, this.getAssignedKey(entity)))
		{
			LegacyHelper.setDuration(entity, this.getAssignedKey(entity), 4);
			LegacyHelper.setCooldown(entity, this.getAssignedKey(entity), 30);
		}
	}

	@Override
	public void execute(EntityPlayer entity)
	{
		// The nested ifs behave like the && chains in the other powers: the weakness check runs
		// only after useAbility returns true.
		if(LegacyHelper.useAbility(entity, this.getAssignedKey(entity)))
		{
			if(!LegacyHelper.getLegacyClass(entity).getWeaknesses(entity))
				PowersHandler.heatVision(entity);
		}
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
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
		return "Emit powerful beams out of your eyes, dealing 10 attack damage and 2 durability damage.";
	}
}
