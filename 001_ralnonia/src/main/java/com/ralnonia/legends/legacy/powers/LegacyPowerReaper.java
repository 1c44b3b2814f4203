/*
 * Defines Reaper, an assignable power of the drakyula legacy costing 80, whose parent is faint. A
 * key press must pass the cooldown gate and the legacy's weaknesses check. It is also blocked
 * while an animation plays or while any of four blood or hand moves has a positive value. It then
 * calls PowersHandler.reaper with 3 and PowersHandler.vampireFangs with true, and writes a
 * cooldown of 500. execute is empty, so all work happens on the press.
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

public class LegacyPowerReaper extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "reaper";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Reaper";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 80;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// The press is blocked while PlayerHelper.isInAnimation is true or while
				// BLOOD_SWORDS, BLOOD_CLAWS, BLOOD_WHIP or SACRED_HAND is above zero.
				if(!PlayerHelper.isInAnimation(player) && LegendsProperties.BLOOD_SWORDS.get(player) <= 0 && LegendsProperties.BLOOD_CLAWS.get(player)<= 0 && LegendsProperties.BLOOD_WHIP.get(player) <= 0 && LegendsProperties.SACRED_HAND.get(player) <=0) {
					// Both PowersHandler calls run only when field_72995_K is false, in the order
					// shown: reaper first, then vampireFangs. The cooldown write below runs in
					// either case.
					if(!player.field_70170_p.field_72995_K) {
						PowersHandler.reaper(player, 3);
						
						PowersHandler.vampireFangs(player, true);
					}
					
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
				} else {
					if(!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			}
		}
		
	}

	/**
	 * Holding the key does nothing for this power, since this override replaces LegacyPower's
	 * onHold with an empty body.
	 */
	@Override
	public void onHold(EntityPlayer player) {
		
	}
	
	@Override
	public void execute(EntityPlayer player) {
		
	}
	
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
		
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}


	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.faint;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Also known as the Death Touch, alter the DNA of your target, temporarily disabling their powers. "
				+ "Deals 5 damage for 3 seconds. Staggers for 5 seconds. ";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 1;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -3;
	}
}
