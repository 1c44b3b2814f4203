/*
 * Defines a zero-cost customizable power of the fireWielder legacy that toggles fire embodiment on
 * a ready key press. It reads the FIRE_EMBODIMENT property, passes the opposite value to
 * PowersHandler.fireEmbodiment and puts the key on a cooldown of 40. It checks no other running
 * moves and calls the handler without testing field_72995_K.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFireMimicry extends LegacyPower
{
	/**
	 * Static, so shared by every instance; filled by addToLegacy and read by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "fireMimicry";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Fire Mimicry";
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
		// A cooldown below the key's maximum ignores the press.
		if (LegacyHelper.getCooldown(player,this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player,this.getAssignedKey(player)))
		{
			// A true getWeaknesses result blocks the toggle and sets no cooldown.
			if (LegacyHelper.getLegacyClass(player).getWeaknesses(player)){}
			else
			{
			// The ternary is a plain negation: true passes false and false passes true, so each
			// accepted press flips the state.
			PowersHandler.fireEmbodiment(player, LegendsProperties.FIRE_EMBODIMENT.get(player) ? false : true);
			LegacyHelper.setCooldown(player,this.getAssignedKey(player), 40);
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
		LegacyHelper.addPowerToLegacy(this, LegacyPowerFireMimicry.legacies, LegacyRegistry.fireWielder);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return LegacyPowerFireMimicry.legacies;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Envelop your entire body in fire without harming yourself.";
	}

}
