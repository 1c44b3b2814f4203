/*
 * Defines the fire breath power of the fireWielder legacy, with cost 30 and ashBreath as its
 * parent. A key press does something only when the key's cooldown is back at its maximum and the
 * legacy class reports no weaknesses. If none of seven other move properties is above zero, it
 * starts PowersHandler.fireBreath with argument 3 and resets the cooldown to 200. Otherwise it
 * sends a red blocking message. The name from getName is also what LegacyHelper.findAbility uses
 * to find the key the power is bound to.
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

public class LegacyPowerFireBreath extends LegacyPower
{
	/**
	 * Static, so every instance shares it; it stays empty until addToLegacy fills it, and
	 * getLegacies hands back this same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "fireBreath";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Fire Breath";
	}

	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 30;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// Any cooldown value below the maximum makes the press a silent no-op, with no message.
		if (LegacyHelper.getCooldown(player,this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,this.getAssignedKey(player)))
		{
			// A true getWeaknesses result swallows the press and leaves the cooldown untouched, so
			// the next ready press is checked again.
			if (LegacyHelper.getLegacyClass(player).getWeaknesses(player)){}
			else if (LegendsProperties.ASH_BREATH.get(player) <= 0
					&& LegendsProperties.DUAL_FLAMETHROWERS.get(player) <= 0
					&& LegendsProperties.FIRE_VORTEX.get(player) <= 0
					&& LegendsProperties.HEAT_WAVE.get(player) <= 0
					&& LegendsProperties.PYRO_KING.get(player) <= 0
					&& LegendsProperties.FIRE_PILLAR.get(player) <= 0
					&& LegendsProperties.FIRE_TORNADO.get(player) <= 0)
			{
				// Only the handler call depends on field_72995_K being false; the cooldown of 200
				// below is set whatever that flag holds.
				if (!player.field_70170_p.field_72995_K)
				{
					PowersHandler.fireBreath(player, 3);
				}
				LegacyHelper.setCooldown(player,this.getAssignedKey(player), 200);
			}
			else if (!player.field_70170_p.field_72995_K)
			{
				// The same flag gates the message, and no cooldown is set on this path, so for
				// example ASH_BREATH at 1 blocks each press until it drops to zero or below.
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
		LegacyHelper.addPowerToLegacy(this, LegacyPowerFireBreath.legacies, LegacyRegistry.fireWielder);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerFireBreath.legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		// Ash breath is returned as parent for every player; the offsets below are likewise fixed
		// and ignore the player argument.
		return LegacyRegistry.ashBreath;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Spew fire from your mouth, setting all in your path ablaze. Deals 12 damage.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		return 3;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 5;
	}
}
