/*
 * Declares a special power named "vampiresWrath" that costs 100, for LegacyRegistry.vampire only,
 * with LegacyRegistry.bloodRaze as parent. A key press applies the same morph and MIST_FORM
 * rejection as the bite power. Past that, the only gate is PlayerHelper.isInAnimation; no move
 * property is consulted. On success, vampiresWrath with 5 and vampireFangs run where field_72995_K
 * is false, and 1000 goes to setCooldown on both sides.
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerVampiresWrath extends LegacyPower
{
	 /**
	  * Static list shared by all instances. It is filled by addToLegacy and returned unchanged by
	  * getLegacies.
	  */
	 private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "vampiresWrath";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Vampire's Wrath";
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
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// A cooldown that differs from its maximum ends the press silently.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			// For example, an unmorphed player with MIST_FORM at 1 still hits this branch and gets
			// the morph message.
			if((MorphHelper.isMorphed(player) && !MorphHelper.isVampireBeast(player)) || LegendsProperties.MIST_FORM.get(player) > 0)
			{
				if(!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText("" + LegendsChatFormat.red + "Can't use ability when morphed."));
				}
			}

			else if (!PlayerHelper.isInAnimation(player)) {

				if (!player.field_70170_p.field_72995_K){
					PowersHandler.vampiresWrath(player, 5);
					PowersHandler.vampireFangs(player, true);
				}
				// Written outside the side check, so the cooldown is applied on both sides.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
			}
			
			else 
			{
				// This branch is reached only when isInAnimation is true, and it shares the
				// message guard used above.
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
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.bloodRaze;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Embrace your victim, draining them of life. Deals 90 damage, filling up your blood meter in the process.";
	}

	@Override
	public int getXOffset(EntityPlayer player) 
	{
		return 9;
	}

	@Override
	public int getYOffset(EntityPlayer player) 
	{
		return 0;
	}

}
