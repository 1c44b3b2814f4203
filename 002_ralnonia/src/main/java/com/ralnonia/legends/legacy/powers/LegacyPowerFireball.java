/*
 * Defines the rank-1 Fireball power of the fire wielder legacy, with cost "10". A key press at
 * full cooldown sets duration 1 and cooldown 30. Execute, once useAbility passes and no weakness
 * applies, poses the right arm through PowersHandler.aimingRightArm and then fires through
 * PowersHandler.fireball.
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

public class LegacyPowerFireball extends LegacyPower {
	/**
	 * A single static list shared by all instances, filled through addToLegacy and returned by
	 * getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	public String getName() {
		return "fireball";
	}
	public String getDisplayName() {
		return "Fireball";
	}
	public PowerType getType() {
		return PowerType.assignable;
	}
	public int getRank() {
		return 1;
	}
	public String getCost() {
		return "10";
	}
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	public void keyPressed(EntityPlayer player) {
		// A cooldown of 30 is the shortest among these fire powers; presses made below the maximum
		// cooldown are ignored.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 30);
		}
	}
	public void execute(EntityPlayer player) {
		if(!LegacyHelper.useAbility(player, getAssignedKey(player))) return;
		if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;
		PowersHandler.aimingRightArm(player, 1, 0);
		PowersHandler.fireball(player);
	}
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
	}
	public List<LegendsLegacy> getLegacies() {return legacies;}
	public String getDescription() {
		return "Shoot a fireball from your hand. Explodes on impact. Does a total of 5 durability damage.";
	}
}
