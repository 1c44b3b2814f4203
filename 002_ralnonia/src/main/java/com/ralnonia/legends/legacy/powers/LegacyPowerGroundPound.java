/*
 * Key-bound ground-pound power with the same arm-then-run pattern as the other assignable powers.
 * A key press at full cooldown sets a duration of 1 and a cooldown of 60. While useAbility reports
 * the slot in use and the legacy class reports no weakness, execute calls
 * PowersHandler.groundPound with the fixed value 4F. It is offered only to the kryptonian legacy,
 * at rank 1 and a cost of "30".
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

public class LegacyPowerGroundPound extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "groundPound";
	}

	@Override
	public String getDisplayName()
	{
		return "Ground Pound";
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
	public int getAssignedKey(EntityPlayer entity)
	{
		return LegacyHelper.findAbility(entity, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer entity)
	{
		// A press is ignored unless the slot's cooldown equals its maximum.
		if(LegacyHelper.getCooldown(entity, this.getAssignedKey(entity)) == LegacyHelper.getCooldownMax(entity, this.getAssignedKey(entity)))
		{
			// Duration 1 against cooldown 60; both values go to the slot found from this power's
			// name.
			LegacyHelper.setDuration(entity, this.getAssignedKey(entity), 1);
			LegacyHelper.setCooldown(entity, this.getAssignedKey(entity), 60);
		}

	}

	@Override
	public void execute(EntityPlayer entity)
	{
		if(LegacyHelper.useAbility(entity, this.getAssignedKey(entity)) && !LegacyHelper.getLegacyClass(entity).getWeaknesses(entity))
			PowersHandler.groundPound(entity, 4F);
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
		return "Use your strength to smash a hole in the ground, grounding all opponents in a 5 block radius for 5 seconds. ";
	}

}
