/*
 * Defines a speedster rank-2 power that toggles a vibrating flag on each key press. While the flag
 * is set, each execute call strips three potion effects from the player. The flag is held by
 * PlayerHelper, so keyPressed and execute share it, and no cooldown or duration is used.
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
import net.minecraft.potion.Potion;

public class LegacyPowerVibrating extends LegacyPower
{
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "vibrating";
	}

	@Override
	public String getDisplayName() 
	{
		return "Vibrating";
	}

	@Override
	public PowerType getType() 
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank() 
	{
		return 2;
	}

	@Override
	public String getCost() 
	{
		return "25";
	}

	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		// The slot is looked up by name, though neither keyPressed nor execute reads it.
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		// Flips the flag from false to true or from true to false, so two presses restore the
		// starting state.
		if (!PlayerHelper.isVibrating(player))
		{
			PlayerHelper.setVibrating(player, true);
		}
		else
		{
			PlayerHelper.setVibrating(player, false);
		}
	}

	@Override
	public void execute(EntityPlayer player) 
	{
		// When the flag is false, nothing runs; effects removed earlier are not given back.
		if (PlayerHelper.isVibrating(player))
		{
			// Flush out poison, hunger and weakness
			player.func_82170_o(Potion.field_76436_u.field_76415_H);
			player.func_82170_o(Potion.field_76438_s.field_76415_H);
			player.func_82170_o(Potion.field_76437_t.field_76415_H);
		}
	}

	@Override
	public void addToLegacy() 
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}
	
	@Override
	public String getDescription()
	{
		return "Vibrating can not only be used as a disguise, but also a means to flush out toxins in the body.";
	}
	
}
