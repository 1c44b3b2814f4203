/*
 * Defines a zero-cost customizable power of the fireWielder legacy that cycles the player's flame
 * value through four states on each ready key press. It reads the current value through
 * PlayerHelper.getFireColor, writes the next one to LegendsProperties.LEGACY_FLAME, then puts the
 * key on a cooldown of 40. No weakness or other-move check applies, and execute does nothing.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFireColor extends LegacyPower
{
	/**
	 * Static list shared by all instances, filled by addToLegacy and returned by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "fireColor";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Fire Color";
	}

	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.customizable;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// Ready only when the key's cooldown equals its maximum; otherwise nothing changes.
		if (LegacyHelper.getCooldown(player,this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,this.getAssignedKey(player)))
		{
			// Maps 0 to 1, 1 to 2, 2 to 3 and 3 back to 0; for example a current value of 3 writes
			// 0. A value outside 0 to 3 matches no branch and leaves LEGACY_FLAME as it is.
			if (PlayerHelper.getFireColor(player)==0)
			{	
				LegendsProperties.LEGACY_FLAME.set(player,Integer.valueOf(1));
			}
			else if (PlayerHelper.getFireColor(player)==1)
			{
				LegendsProperties.LEGACY_FLAME.set(player,Integer.valueOf(2));
			}
			else if (PlayerHelper.getFireColor(player)==2)
			{
				LegendsProperties.LEGACY_FLAME.set(player,Integer.valueOf(3));
			}
			else if (PlayerHelper.getFireColor(player)==3)
			{
				LegendsProperties.LEGACY_FLAME.set(player,Integer.valueOf(0));
			}
			// Applied after whichever branch ran, including when none matched, so even an
			// out-of-range value costs a cooldown of 40.
			LegacyHelper.setCooldown(player,this.getAssignedKey(player), 40);
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
		
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, LegacyPowerFireColor.legacies, LegacyRegistry.fireWielder);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerFireColor.legacies;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Cycles through flame colors to set to player.\n\nOrange\nRed\nGreen\nBlue";
	}

}
