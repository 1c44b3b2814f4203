/*
 * Customizable power that toggles the player's stored beam color between 0 and 1 on each key
 * press. It writes the value through PlayerHelper.setPlayerInfo, taking every other argument from
 * the current PlayerHelper getters. Its execute is empty and it costs "0". Like heat vision
 * itself, it is offered to the fire wielder and kryptonian legacies.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerHeatVisionColor extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "heatVisionColor";
	}

	@Override
	public String getDisplayName()
	{
		return "Heat Vision Color";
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
	public int getAssignedKey(EntityPlayer entity)
	{
		// The slot is looked up from the power's name string.
		return LegacyHelper.findAbility(entity, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer entity)
	{
		// Only the third argument, the beam color, changes: 0 becomes 1 and 1 becomes 0. A value
		// other than 0 or 1 matches neither branch and stays as it is.
		if(PlayerHelper.getBeamColor(entity) == 0)
			PlayerHelper.setPlayerInfo(entity, PlayerHelper.getEyeType(entity), PlayerHelper.getFightingStyle(entity), 1, PlayerHelper.getLegacyClawNumber(entity), PlayerHelper.getObsessionName(entity), PlayerHelper.isPatron(entity), PlayerHelper.getTransparencyAmount(entity), PlayerHelper.getSpeedsterTrailColor(entity), PlayerHelper.getMarkCalled(entity), PlayerHelper.isMorphed(entity), PlayerHelper.getSymbioteType(entity), PlayerHelper.isInKeyMode(entity));
		else if(PlayerHelper.getBeamColor(entity) == 1)
			PlayerHelper.setPlayerInfo(entity, PlayerHelper.getEyeType(entity), PlayerHelper.getFightingStyle(entity), 0, PlayerHelper.getLegacyClawNumber(entity), PlayerHelper.getObsessionName(entity), PlayerHelper.isPatron(entity), PlayerHelper.getTransparencyAmount(entity), PlayerHelper.getSpeedsterTrailColor(entity), PlayerHelper.getMarkCalled(entity), PlayerHelper.isMorphed(entity), PlayerHelper.getSymbioteType(entity), PlayerHelper.isInKeyMode(entity));
	}

	/**
	 * Nothing happens per call; the toggle lives entirely in keyPressed.
	 */
	@Override
	public void execute(EntityPlayer entity)
	{

	}

	@Override
	public void addToLegacy()
	{
		// Both registrations add to the one static list.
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
		return "Cycles through laser colors to set to player.\n\nRed\nBlue\n\nIt doesn't have to stay in your loadout. Unassign when changed to your liking.";
	}
}
