/*
 * Defines the fire vortex power of the fireWielder legacy, a special type with cost 100 and
 * fireBomb as its parent. A key press counts when the key's cooldown equals its maximum and no
 * weaknesses are reported. It then runs PowersHandler.fireVortex with argument 1 and resets the
 * cooldown to 1000. If any of eleven other move properties is above zero, it sends a red blocking
 * message instead. It calls the handler without first testing field_72995_K.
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

public class LegacyPowerFireVortex extends LegacyPower
{
	/**
	 * Static, shared by every instance; empty until addToLegacy fills it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "fireVortex";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Fire Vortex";
	}
	
	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.special;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// Any cooldown under the maximum ignores the press.
		if (LegacyHelper.getCooldown(player,this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,this.getAssignedKey(player)))
		{
			// Weakness ends the press silently, leaving the cooldown where it is.
			if (LegacyHelper.getLegacyClass(player).getWeaknesses(player)){}
			else if (LegendsProperties.FIREBALL.get(player) <= 0
					&& LegendsProperties.FIRE_BARRAGE.get(player) <= 0
					&& LegendsProperties.DUAL_FLAMETHROWERS.get(player) <= 0
					&& LegendsProperties.FIRE_BOMB.get(player) <= 0
					&& LegendsProperties.ASH_BREATH.get(player) <= 0
					&& LegendsProperties.FIRE_BREATH.get(player) <= 0
					&& LegendsProperties.HEAT_WAVE.get(player) <= 0
					&& LegendsProperties.PYRO_KING.get(player) <= 0
					&& LegendsProperties.FIRE_PILLAR.get(player) <= 0
					&& LegendsProperties.FIRE_TORNADO.get(player) <= 0
					&& LegendsProperties.PYROKINETIC_INVISIBILITY.get(player) <= 0)
			{
				// Runs whatever field_72995_K holds, and the cooldown of 1000 follows in the same
				// branch.
				PowersHandler.fireVortex(player,1);
				LegacyHelper.setCooldown(player,this.getAssignedKey(player), 1000);
			}
			else if (!player.field_70170_p.field_72995_K)
			{
				// Only the blocking message is gated by field_72995_K; no cooldown is set, so the
				// next press is tested again.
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
		LegacyHelper.addPowerToLegacy(this, LegacyPowerFireVortex.legacies, LegacyRegistry.fireWielder);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerFireVortex.legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.fireBomb;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		// Description text only; its damage figures are not computed here.
		return "Produce an explosive spiral ray of fire from your eye, inflicting 81 damage plus 5 seconds of burn. Deals 90 damage in total, staggering the target for 5 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		// Fixed offsets, the same for every player.
		return 4;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 1;
	}

}
