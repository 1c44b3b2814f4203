/*
 * Declares the second Beastial Strength passive for the werewolf legacy, with cost 20 and the same
 * display name as the first tier. It supplies metadata only and names brutality as its single
 * parent. Its keyPressed and execute bodies are empty, so a key press has no effect.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBeastialStrength2 extends LegacyPower
{
	/**
	 * One static list shared by every instance; it is the object filled through addToLegacy and
	 * returned by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "beastialStrength2";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Beastial Strength";
	}

	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.passive;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 20;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		// findAbility searches by "beastialStrength2", the only string that separates this tier
		// from the first, whose display name is identical.
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{

	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		// This is the sole parent override in this class, whereas the first tier also overrides
		// getParent2.
		return LegacyRegistry.brutality;
	}

	@Override
	public String getDescription(EntityPlayer player) {

		return "Further increase your strength as you embrace your beastblood.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		// A negative offset is returned as is; the first tier uses 1 and 8 where this one uses -3
		// and 6.
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 6;
	}
}
