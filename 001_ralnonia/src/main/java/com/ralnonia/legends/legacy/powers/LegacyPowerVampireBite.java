/*
 * Declares a default ability named "vampireBite" with no cost, shared by the drakyula, vampire and
 * vrykir legacies. keyPressed first requires the cooldown to be at its maximum. It then rejects
 * the press when the player is morphed into something other than a vampire beast, or when
 * MIST_FORM is above zero. It also requires no animation and VAMPIRIZATION, BLOOD_DRAIN and SLASH
 * all at or below zero. On success the PowersHandler calls run only where
 * player.field_70170_p.field_72995_K is false, while the 200 cooldown is written either way.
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

public class LegacyPowerVampireBite extends LegacyPower
{
	 /**
	  * Static list shared by all instances. It receives three entries from addToLegacy and is
	  * returned directly by getLegacies.
	  */
	 private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() 
	{
		return "vampireBite";
	}

	@Override
	public String getDisplayName(EntityPlayer player) 
	{
		// For example, a vrykir or drakyula player sees "Bite", while a vampire player, or any
		// other class, sees "Vampiric Bite". getLegacyClass may be called twice here.
		if(!(LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir  || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula)) return "Vampiric Bite";
		return "Bite";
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
			// The morph and mist test comes before the move checks. A morphed player therefore
			// gets the morph message even if another move is also active.
			if((MorphHelper.isMorphed(player) && !MorphHelper.isVampireBeast(player)) || LegendsProperties.MIST_FORM.get(player) > 0)
			{
				if(!player.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText("" + LegendsChatFormat.red + "Can't use ability when morphed."));
				}
			}

			else if (!PlayerHelper.isInAnimation(player) && LegendsProperties.VAMPIRIZATION.get(player) <= 0 && LegendsProperties.BLOOD_DRAIN.get(player) <= 0 && LegendsProperties.SLASH.get(player) <= 0)
			{
				if (!player.field_70170_p.field_72995_K){
					PowersHandler.vampireBite(player, 3);
					// vampireBite receives 3, and vampireFangs is switched with true right after
					// it, both inside the same side check.
					PowersHandler.vampireFangs(player, true);
				}
				// Outside the field_72995_K check, so the cooldown is set on both sides, not only
				// where the bite itself is applied.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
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
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() 
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Bite your victim causing them to bleed. Increases your blood meter, dealing 6 damage. Staggers the opponent for 3 seconds.";
	}
}
