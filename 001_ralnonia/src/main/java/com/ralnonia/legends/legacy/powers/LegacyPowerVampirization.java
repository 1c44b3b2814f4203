/*
 * Declares a default ability named "vampirization" with no cost, for LegacyRegistry.vampire. A key
 * press requires the cooldown at its maximum and rejects players morphed into anything but a
 * vampire beast. It then needs VAMPIRE_BITE and SLASH both at or below zero. On success,
 * vampirization with 3 and vampireFangs run only where player.field_70170_p.field_72995_K is
 * false, and 20 * 60 * 20 goes to setCooldown.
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
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerVampirization extends LegacyPower
{
	 /**
	  * Static, so all instances share the list that addToLegacy fills and getLegacies returns.
	  */
	 private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "vampirization";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Vampirization";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.defaultAbility;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) 
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			// Only the morph test is used here and MIST_FORM is not read, so an unmorphed player
			// in mist form passes this check.
			if(MorphHelper.isMorphed(player) && !MorphHelper.isVampireBeast(player))
			{
				if(!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText("" + LegendsChatFormat.red + "Can't use ability when morphed."));
				}
			}
			
			else if (LegendsProperties.VAMPIRE_BITE.get(player) <= 0 && LegendsProperties.SLASH.get(player) <= 0) 
			{
				if (!player.field_70170_p.field_72995_K){
					PowersHandler.vampirization(player, 3);
					PowersHandler.vampireFangs(player, true);
				}
				// 20 * 60 * 20 multiplies to 24000. The call sits outside the side check, so it is
				// written on both sides.
				LegacyHelper.setCooldown(player, this.getAssignedKey(player), 20 * 60 * 20);
			}

			else 
			{
				if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText("" + LegendsChatFormat.red + "Another move already in use."));
				}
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your potent bite to transfer your disease to another player, infecting them with vampirism. Only works if they don't have a legacy already or are not a character.";
	}
}
