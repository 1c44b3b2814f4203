/*
 * Defines an assignable ambush power costing 50 for the werewolf legacy. keyPressed checks
 * conditions in a fixed order and stops at the first failure. A werewolf who is not morphed is
 * told to take beast form. Next, the cooldown must be at its maximum and weaknesses absent, or
 * nothing happens. Then field_70122_E must be true, or the player is told to be on the ground.
 * Finally, no animation or listed move may be active, or a busy message is sent. Only when all of
 * these pass does it call PowersHandler.ambush with 2 and set a 200 cooldown.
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

public class LegacyPowerAmbush extends LegacyPower
{
	/**
	 * Static list shared by every instance; addToLegacy passes it to addPowerToLegacy and
	 * getLegacies returns it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	public String getName()
	{
		return "ambush";
	}
	
	public String getDisplayName(EntityPlayer player)
    {
        return "Ambush";
    }
	
	public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }
	
	public int getCost(EntityPlayer player)
    {
        return 50;
    }
	
	public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }

	public void keyPressed(EntityPlayer player)
	{
		// The beast-form test applies only when the legacy class is werewolf; any other class
		// holding this power goes straight to the cooldown check.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && !MorphHelper.isMorphed(player))
		{
			if (!player.field_70170_p.field_72995_K)
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
			}
		}
		else if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
    	{
    		if (player.field_70122_E)
    		{
    			// TOSS is read as a boolean and must be false, while the other properties are
    			// numeric and must be zero or less.
    			if (!PlayerHelper.isInAnimation(player) && LegendsProperties.SCATTERSHOT.get(player) <= 0 && !LegendsProperties.TOSS.get(player) && LegendsProperties.BACKHAND.get(player) <= 0 && LegendsProperties.RUBBLE.get(player) <= 0 && LegendsProperties.RAMMING.get(player) <= 0 && LegendsProperties.MOONLIGHT_MADNESS.get(player) <= 0 && LegendsProperties.LEAP.get(player) <= 0)
    			{
    				PowersHandler.ambush(player, 2);
    	    		LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
    			}
    			else
    			{
    				// Chat messages are sent only when field_72995_K is false, in this branch and
    				// in the other two message branches.
    				if (!player.field_70170_p.field_72995_K)
    				{
    					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
    				}
    			}
    		}
    		else
    		{
    			if (!player.field_70170_p.field_72995_K)
				{
    				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
				}
    		}
    	}
	}

	public void execute(EntityPlayer player)
	{

	}
	
	public void addToLegacy()
    {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
    }
	
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

	public LegacyPower getParent(EntityPlayer player)
    {
		return LegacyRegistry.rampage;
    }
	
	public String getDescription(EntityPlayer player)
    {
        return "Creep up on your prey, ambushing them out of nowhere. Vanish for 2 seconds when out of your target's line of sight before reappearing, closing the distance to your kill. Grants a temporary speed bonus.";
    }
	
	public int getXOffset(EntityPlayer player)
    {
		return -2;
    }

	public int getYOffset(EntityPlayer player)
    {
		return 0;
    }
}
