/*
 * Defines Symbiotic Awareness, a customizable symbiote power of rank 1 and cost 0 that acts as a
 * toggle. Each key press reads through AbilityHelper whether Ability.ignoreSymbiote is active and
 * passes the opposite to PowersHandler.ignoreSymbiote, so presses alternate it on and off. There
 * is no cooldown, duration or getWeaknesses gate, and execute does nothing.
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

public class LegacyPowerSymbioticAwarenessToggle extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		// The name differs from the class name; findAbility looks the slot up by this string, so
		// changing it changes which slot is found.
		return "symbioticAwareness";
	}

	@Override
	public String getDisplayName()
	{
		return "Symbiotic Awareness";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.customizable;
	}

	@Override
	public int getRank()
	{
		return 1;
	}

	@Override
	public String getCost()
	{
		return "0";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		PowersHandler.ignoreSymbiote(player, !AbilityHelper.isAbilityActive(player, Ability.ignoreSymbiote));
	}

	@Override
	public void execute(EntityPlayer player)
	{
		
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
		return "Tune out or listen your symbiote, toggling your Symbiotic Awareness.";
	}

}
