/*
 * Defines Recklessness, a special power of the kryptonian legacy costing 100, whose parent is
 * heightenedPerception. A key press passes the cooldown gate and the legacy's weaknesses check. It
 * is then blocked while an animation plays or while any of five listed moves has a positive value.
 * Only then does it call PowersHandler.recklessness with 10 and write a cooldown of 1000. The
 * static legacies list is filled by addToLegacy and shared by every instance.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerRecklessness extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "recklessness";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Recklessness";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.special;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
		
				// The press is blocked if PlayerHelper.isInAnimation is true, or if TWIRL, RUBBLE,
				// SUPER_FLARE, KRYPTONIAN_COMBAT or HEAT_ARRAY is above zero; all five must be
				// zero or below.
				if(!PlayerHelper.isInAnimation(player) && LegendsProperties.TWIRL.get(player) <=0 && LegendsProperties.RUBBLE.get(player) <=0 && LegendsProperties.SUPER_FLARE.get(player) <=0 && LegendsProperties.KRYPTONIAN_COMBAT.get(player) <= 0 && LegendsProperties.HEAT_ARRAY.get(player) <= 0) {
					// Both setCooldown and PowersHandler.recklessness sit inside this
					// field_72995_K-false branch. So when that flag is true, a press that passes
					// every check runs neither call and sends no message.
					if(!player.field_70170_p.field_72995_K) {
						PowersHandler.recklessness(player, 10);
		
						LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
					}
				} else {
					// A blocked press writes no cooldown, so it can be tried again at once.
					if(!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			}
		}
		
	}

	
	
	@Override
	public void execute(EntityPlayer player) {
		
	}
	
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
		
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}


	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.heightenedPerception;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Still trying to control your power, you furiously attack, destroying everything in your path. "
				+ "When in this state, your strength increases and punches become more destructive while damage is reduced by 50%. "
				+ "Deals around 80-100 damage over 10 seconds, stunning your opponent on each hit.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -6;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -9;
	}
}
