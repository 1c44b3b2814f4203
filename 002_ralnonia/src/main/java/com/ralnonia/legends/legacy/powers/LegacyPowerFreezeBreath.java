/*
 * Key-bound power whose key press arms it and whose execute applies the freeze-breath effect. A
 * press only takes effect when the slot's cooldown equals its maximum; it then sets a duration of
 * 20 and a cooldown of 200 for that slot. While LegacyHelper.useAbility reports the slot in use
 * and the legacy class reports no weakness, execute calls PowersHandler.freezeBreath. The power
 * belongs to the kryptonian legacy.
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

public class LegacyPowerFreezeBreath extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "freezeBreath";
	}

	@Override
	public String getDisplayName()
	{
		return "Freeze Breath";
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
		return "50";
	}

	@Override
	public int getAssignedKey(EntityPlayer entity)
	{
		return LegacyHelper.findAbility(entity, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer entity)
	{
		// Presses made while the cooldown differs from its maximum are ignored. getAssignedKey is
		// resolved again from the power's name on every call here and below.
		if(LegacyHelper.getCooldown(entity, this.getAssignedKey(entity)) == LegacyHelper.getCooldownMax(entity, this.getAssignedKey(entity)))
		{
			LegacyHelper.setDuration(entity, this.getAssignedKey(entity), 20);
			LegacyHelper.setCooldown(entity, this.getAssignedKey(entity), 200);
		}

	}

	@Override
	public void execute(EntityPlayer entity)
	{
		// Because of the && order, the weakness lookup happens only once useAbility returns true.
		if(LegacyHelper.useAbility(entity, this.getAssignedKey(entity)) && !LegacyHelper.getLegacyClass(entity).getWeaknesses(entity))
			PowersHandler.freezeBreath(entity);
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
		return "Freeze opponents with your icy breath. When frozen, opponents passively begin taking durability damage if above half.";
	}

}
