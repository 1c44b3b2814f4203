/*
 * Defines the speedster "Invisibility" special power. When the key's cooldown equals its maximum
 * and getWeaknesses is false, keyPressed sets the cooldown to 1000. It also calls
 * PowersHandler.invisibleVibrations with 15, but only when field_72995_K is false. execute is
 * empty, so the effect's duration and behaviour are left to PowersHandler.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSpeedsterInvisbility extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		// The internal name is spelled "speedsterInvisibility" while the class is
		// LegacyPowerSpeedsterInvisbility; findAbility looks keys up by this returned string, not
		// by the class name.
		return "speedsterInvisibility";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Invisibility";
	}
	
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.special;
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		return 3;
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
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				if (!player.field_70170_p.field_72995_K) {
					// The 15 passed here matches the "15 seconds" in getDescription only if
					// invisibleVibrations counts in seconds.
					PowersHandler.invisibleVibrations(player, 15);
				}
				LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		
	}
	
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "You vibrate your molecules so fast, you become invisible to the naked eye while taking " +
				"50% reduced durability damage. Lasts for 15 seconds.";
	}

}
