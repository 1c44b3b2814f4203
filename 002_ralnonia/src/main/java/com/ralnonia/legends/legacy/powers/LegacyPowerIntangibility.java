/*
 * Defines the vampire Intangibility power, stored under the name phaseHorror and shown as
 * Intangibility. It has no key-press or execute action. onHold calls PowersHandler.phasing with 1
 * on each call, but only when LegacyHelper.isActive is true, no weakness applies, the player is
 * not phase-stunned and field_70124_G is true.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerIntangibility extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		// getAssignedKey passes this string, not the display name, to LegacyHelper.findAbility, so
		// it alone identifies the power in that lookup.
		return "phaseHorror";
	}

	@Override
	public String getDisplayName()
	{
		return "Intangibility";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 4;
	}

	@Override
	public String getCost()
	{
		return "50";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{

	}

	@Override
	public void onHold(EntityPlayer player)
	{
		// No duration or cooldown is set, so nothing limits use beyond these four conditions,
		// checked again on each onHold call.
		if(LegacyHelper.isActive(player) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isPhaseStunned(player) && player.field_70124_G)
		{
			PowersHandler.phasing(player, 1);
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{

	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public String getDescription()
	{
		return "Pass through any solid object.";
	}
}
