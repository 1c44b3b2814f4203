/*
 * Defines the fire pillar power of the fireWielder legacy, with cost 50 and pyrokineticFlight as
 * its parent. A key press counts only once the key's cooldown is back at its maximum and the
 * legacy class reports no weaknesses. If none of eight other move properties is above zero,
 * PowersHandler.firePillar runs with argument 2 and the cooldown is reset to 400. Otherwise a red
 * "Another move already in use." message is sent. The static legacies list is filled by
 * addToLegacy and read by getLegacies.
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

public class LegacyPowerFirePillar extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "firePillar";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Fire Pillar";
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
		// Any cooldown value below the maximum ignores the press without feedback.
		if (LegacyHelper.getCooldown(player,this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,this.getAssignedKey(player)))
		{
			// Weakness blocks silently: no message and no cooldown.
			if (LegacyHelper.getLegacyClass(player).getWeaknesses(player)){}
			else if (LegendsProperties.FIRE_BARRAGE.get(player) <= 0
					&& LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) <= 0
					&& LegendsProperties.DUAL_FLAMETHROWERS.get(player) <= 0
					&& LegendsProperties.FIRE_BOMB.get(player) <= 0
					&& LegendsProperties.FIREBALL.get(player) <= 0
					&& LegendsProperties.FIRE_TORNADO.get(player) <= 0
					&& LegendsProperties.FIRE_VORTEX.get(player) <= 0
					&& LegendsProperties.PYRO_KING.get(player) <= 0)
			{
				// Only the handler call depends on field_72995_K; the cooldown of 400 is set
				// whatever that flag holds.
				if (!player.field_70170_p.field_72995_K)
				{
					PowersHandler.firePillar(player, 2);
				}
				LegacyHelper.setCooldown(player,this.getAssignedKey(player), 400);
			}
			else if (!player.field_70170_p.field_72995_K)
			{
				// Reached when any listed property is above zero, for example FIRE_BOMB at 1; the
				// cooldown stays at its maximum, so a later press is tested again.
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
		LegacyHelper.addPowerToLegacy(this, LegacyPowerFirePillar.legacies, LegacyRegistry.fireWielder);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerFirePillar.legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.pyrokineticFlight;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Raise a pillar of fire by all nearby enemies, burning them for 10 damage.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		// Fixed offsets, independent of the player passed in.
		return -4;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 1;
	}

}
