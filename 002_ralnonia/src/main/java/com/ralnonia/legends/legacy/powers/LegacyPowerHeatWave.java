/*
 * Defines the Heat Wave power. A key press arms a duration of 5 and a cooldown of 300 on the
 * player's assigned key. execute then plays a sound, spawns an EntityHeatWave owned by the player
 * and poses both arms, but only when LegacyHelper.useAbility allows it and the legacy class
 * reports no weakness. The power is attached to the fireWielder legacy and names flameThrower as
 * its parent.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.entities.projectiles.EntityHeatWave;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerHeatWave extends LegacyPower
{
	/**
	 * Static, so every instance shares one list; addToLegacy passes it to
	 * LegacyHelper.addPowerToLegacy and getLegacies returns that same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "heatWave";
	}

	@Override
	public String getDisplayName()
	{
		return "Heat Wave";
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
		return "30";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{		
		// Arms only when the cooldown equals its maximum, so a press at any other value does
		// nothing. getAssignedKey repeats the findAbility lookup by name on each of these calls.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
			LegacyHelper.setDuration(player, getAssignedKey(player), 5);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 300);
		}		
	}

	@Override
	public void execute(EntityPlayer player)
	{
		if(LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			LegendsHelper.getTarget(player, 50.0);
			// Pitch is 1.6 divided by a random value in [0.8, 1.2), so it lies between about 1.33
			// and 2.0; with nextFloat at 0.5 the divisor is 1.0 and the pitch is 1.6.
			player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
			player.field_70170_p.func_72838_d(new EntityHeatWave(player.field_70170_p, player));
			PowersHandler.aimingBothArms(player, 1, 0);
		}
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public LegacyPower getParent()
	{
		return LegacyRegistry.flameThrower;
	}

	@Override
	public String getDescription()
	{
		return "Generate a wave of intense heat, grounding all opponents in the area. Does 11 durability damage and sets targets on fire for 7 seconds.";
	}
}
