/*
 * Defines the "Solar Flare" special power, available only to the Kryptonian legacy. Everything
 * happens in keyPressed. When the key's cooldown equals its maximum and getWeaknesses is false, it
 * calls LegendsHelper.getTarget with range 50 and sets the cooldown to 1000. When field_72995_K is
 * false it also runs PowersHandler.solarFlare. execute is empty.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSolarFlare extends LegacyPower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "solarFlare";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Solar Flare";
	}
	
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.special;
	}
	
	@Override
	public int getRank(EntityPlayer player) {
		return 4;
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
			// Because the cooldown is set inside this check, a press while getWeaknesses is true
			// leaves the cooldown untouched and can be retried at once.
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				LegendsHelper.getTarget(player, 50.0);
				if (!player.field_70170_p.field_72995_K) {
					// The world passed here is taken from the player itself.
					PowersHandler.solarFlare(player, player.field_70170_p);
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		// This is display text only; none of its damage figures are read by this class.
		return "Exerting all your energy, emit a powerful blast burning everything " +
			   "in the surrounding area. This intense heat blast is a more powerful form of " +
			   "heat vision, but temporarily drains your powers after use. The solar flare does 100 " +
			   "attack damage and 150 durability damage to the direct target. It also deals 50 attack " +
			   "damage and 50 durability damage to everything in a 50 block radius, increasing the " +
			   "maximum durability damage of the target to 200.";
	}

}
