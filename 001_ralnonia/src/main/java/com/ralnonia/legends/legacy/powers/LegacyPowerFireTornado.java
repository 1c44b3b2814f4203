/*
 * Defines the fire tornado power of the fireWielder legacy, a special type with cost 100 and
 * pyrokineticRecovery as its parent. A key press does anything only once the key's cooldown equals
 * its maximum. A true getWeaknesses result then drops the press silently, and any of ten other
 * move properties above zero yields a red blocking message. Otherwise PowersHandler.fireTornado
 * runs with argument 1 and the cooldown is reset to 1000. The static legacies list is shared by
 * all instances, filled by addToLegacy and returned by getLegacies.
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

public class LegacyPowerFireTornado extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "fireTornado";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Fire Tornado";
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
		// A cooldown below its maximum makes the press a silent no-op.
		if (LegacyHelper.getCooldown(player,this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,this.getAssignedKey(player)))
		{
			// Weakness ends the press before the move check, so neither a message nor a cooldown
			// follows.
			if (LegacyHelper.getLegacyClass(player).getWeaknesses(player)){}
			else if (LegendsProperties.FIREBALL.get(player) <= 0
					&& LegendsProperties.FIRE_BARRAGE.get(player) <= 0
					&& LegendsProperties.DUAL_FLAMETHROWERS.get(player) <= 0
					&& LegendsProperties.FIRE_BOMB.get(player) <= 0
					&& LegendsProperties.ASH_BREATH.get(player) <= 0
					&& LegendsProperties.FIRE_BREATH.get(player) <= 0
					&& LegendsProperties.FIRE_VORTEX.get(player) <= 0
					&& LegendsProperties.HEAT_WAVE.get(player) <= 0
					&& LegendsProperties.PYROKINETIC_INVISIBILITY.get(player) <= 0
					&& LegendsProperties.PYRO_KING.get(player) <= 0)
			{
				// The handler call is skipped when field_72995_K is true, yet the cooldown of 1000
				// below is set in both cases.
				if (!player.field_70170_p.field_72995_K)
				{
					PowersHandler.fireTornado(player,1);
				}
				LegacyHelper.setCooldown(player,this.getAssignedKey(player), 1000);
			}
			else if (!player.field_70170_p.field_72995_K)
			{
				// For example PYROKINETIC_INVISIBILITY at 1 lands here; the cooldown is left at
				// its maximum, so the next press is checked again.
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
		LegacyHelper.addPowerToLegacy(this, LegacyPowerFireTornado.legacies, LegacyRegistry.fireWielder);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerFireTornado.legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.pyrokineticRecovery;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		// Text only; the damage figures it names are not computed in this class.
		return "Create a tornado of fire, setting everything nearby ablaze. Deals around 80-85 damage to everything caught "
				+"within its pull. Control its direction by where you look, its height matching yours.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		// Constant offsets that ignore the player argument.
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return -6;
	}

}
