/*
 * Defines a special power costing 100 for the symbiote legacy. On a key press it morphs the player
 * into MorphRegistry.symbiote and runs PowersHandler.acidicSnack with 1. keyPressed applies two
 * gates in order. First, the assigned key's cooldown must equal its maximum and the legacy class
 * must return false from getWeaknesses; if this fails, nothing happens. Second, the player must
 * not be in an animation and every listed move property must be zero or less; if only this fails,
 * the player gets a red chat message.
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
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerAcidicSnack extends LegacyPower
{
	/**
	 * Static list shared by all instances; it is passed to addPowerToLegacy by addToLegacy and
	 * returned as is by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	public String getName()
	{
		return "acidicSnack";
	}
	
	public String getDisplayName(EntityPlayer player)
    {
        return "Acidic Snack";
    }
	
	public PowerType getType(EntityPlayer player)
    {
        return PowerType.special;
    }
	
	public int getCost(EntityPlayer player)
    {
        return 100;
    }
	
	public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, this.getName());
    }
	
	public void keyPressed(EntityPlayer player)
	{
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
    	{
    		if (!PlayerHelper.isInAnimation(player) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.PUNT.get(player) <= 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.SYMBIOTE_SHIELD.get(player) <= 0)
    		{
    			// The morph and the attack run only when field_72995_K of field_70170_p is false,
    			// the same condition that guards the chat message further down.
    			if (!player.field_70170_p.field_72995_K)
    			{
    				MorphHelper.morphInto(player, MorphRegistry.symbiote);
    				PowersHandler.acidicSnack(player, 1);
    			}
    			
    			// Set outside that guard, so the cooldown becomes 1000 whatever value
    			// field_72995_K has.
    			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
    		}
    		else
    		{
    			if (!player.field_70170_p.field_72995_K)
    			{
    				// Reached when the cooldown and weakness gate passed but an animation or a
    				// listed move is still active. No cooldown is set here, so it stays at its
    				// maximum and the player may press again at once.
    				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
    			}
    		}
    	}
	}

	public void execute(EntityPlayer player)
	{

	}
	
	public void addToLegacy()
    {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
    }
	
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

	public LegacyPower getParent(EntityPlayer player)
    {
		return LegacyRegistry.symbioteFlight;
    }
	
	public String getDescription(EntityPlayer player)
    {
        return "Use your acidic saliva to devour an opponent, corroding them to the bone. Deals 90 damage plus poison damage, staggering the opponent for 5 seconds.";
    }
	
	public int getXOffset(EntityPlayer player)
    {
		return -9;
    }

	public int getYOffset(EntityPlayer player)
    {
		return -2;
    }
}
