/*
 * Declares an assignable power named "uppercut" that costs 10, for LegacyRegistry.webcrawler, with
 * LegacyRegistry.webShooters as parent. A key press passes three gates in order. First, the key
 * slot's cooldown must equal its maximum. Second, getWeaknesses on the legacy class must be false.
 * Third, every listed move property must be at or below zero. Only then does it call
 * PowersHandler.upperCut and pass 50 to setCooldown. A move property above zero leads instead to a
 * red chat message.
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

public class LegacyPowerUppercut extends LegacyPower
{
	 /**
	  * Static, so shared by every instance. It is filled by addToLegacy and returned as-is by
	  * getLegacies.
	  */
	 private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "uppercut";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		return "Uppercut";
	}

	@Override
	public PowerType getType(EntityPlayer player) 
	{
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) 
	{
		return 10;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		// When the current cooldown differs from its maximum, the press ends here with no feedback
		// at all.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
		{
    		// A true getWeaknesses result also ends the press silently, before any move property
    		// is read.
    		if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
    		{
    			// Any single property above zero blocks the uppercut. For example, ROUNDHOUSE_KICK
    			// at 3 with all others at 0 reaches the else branch, so neither upperCut nor
    			// setCooldown runs.
    			if (LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 &&
				LegendsProperties.KICK_BACKFLIP.get(player) <= 0 &&
				LegendsProperties.SWEEP_KICK.get(player) <= 0 &&
				LegendsProperties.WEB_BARRAGE.get(player) <= 0 &&
				LegendsProperties.VENOMOUS_BITE.get(player) <= 0 &&
				LegendsProperties.WEB_BULLET.get(player) <= 0 &&
				LegendsProperties.VENOMOUS_BITE.get(player) <= 0 &&
				LegendsProperties.STINGERS.get(player) <= 0 &&
				LegendsProperties.MARK_OF_KAINE.get(player) <= 0 &&
				LegendsProperties.VENOM_PUNCH.get(player) <= 0 &&
				LegendsProperties.MEGA_VENOM_BLAST.get(player) <= 0)
    			{
    				// No side check wraps this call or the cooldown write, so both run wherever
    				// keyPressed is invoked.
    				PowersHandler.upperCut(player, true);
    				LegacyHelper.setCooldown(player, getAssignedKey(player), 50);
    			}
    			
    			else if (!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText("" + LegendsChatFormat.red + "Another move already in use."));
				}
    		}
		}
	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() 
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.webShooters;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Use your strength to uppercut your foes, temporarily disorienting them. Deals 10 damage, grounding for 5 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		return 3;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 1;
	}

}
