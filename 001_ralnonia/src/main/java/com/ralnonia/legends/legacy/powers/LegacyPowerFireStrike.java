/*
 * Defines the fire strike power of the fireWielder legacy, with cost 50 and fireball as its
 * parent. On a ready key press it calls PowersHandler.fireStrike with argument 5 and resets the
 * cooldown to 500. If FIRE_VORTEX, PYRO_KING or FIRE_TORNADO is above zero, it sends a red
 * blocking message instead. It consults no weaknesses, so only the cooldown and these three
 * properties gate it.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerFireStrike extends LegacyPower
{
	/**
	 * Static list shared by every instance; empty until addToLegacy runs.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "fireStrike";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Fire Strike";
	}

	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// Ready means the key's cooldown equals its maximum; otherwise the press does nothing.
		if (LegacyHelper.getCooldown(player,this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,this.getAssignedKey(player)))
		{
			// Only these three properties block this power; for example FIREBALL above zero does
			// not stop it.
			if (LegendsProperties.FIRE_VORTEX.get(player) <= 0
					&& LegendsProperties.PYRO_KING.get(player) <= 0
					&& LegendsProperties.FIRE_TORNADO.get(player) <= 0)
			{
				// The handler runs only when field_72995_K is false, while the cooldown of 500
				// below is set either way.
				if (!player.field_70170_p.field_72995_K)
				{
					PowersHandler.fireStrike(player, 5);
				}
				LegacyHelper.setCooldown(player,this.getAssignedKey(player), 500);
			}
			else if (!player.field_70170_p.field_72995_K)
			{
				// No cooldown is set on the blocked path, so the next press is tested again.
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
			}
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{

	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, LegacyPowerFireStrike.legacies, LegacyRegistry.fireWielder);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerFireStrike.legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		// Fireball is the parent for every player; the offsets below are constant too.
		return LegacyRegistry.fireball;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Surround your hands in flames, using the power of fire to burn enemies for 2 seconds when punching them. Lasts for 5 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		return -2;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 9;
	}

}
