/*
 * Webcrawler power that shoots an electric web. When the cooldown equals its maximum, keyPressed
 * arms the slot with a duration of 1 and a cooldown of 100. execute hands the player to
 * PowersHandler.electricWeb after useAbility approves and getWeaknesses returns false.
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

public class LegacyPowerElectricWeb extends LegacyPower {

	/**
	 * Static list shared by all instances; only the webcrawler legacy is added to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	/** Ability Info Below **/
	@Override
	public String getName() {
		return "electricWeb";
	}
	@Override
	public String getDisplayName() {
		return "Electric Web";
	}
	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}
	@Override
	public int getRank() {
		return 4;
	}
	@Override
	public String getCost() {
		return "40";
	}
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	@Override
	public void keyPressed(EntityPlayer player) {
		// Presses made while the cooldown differs from getCooldownMax are ignored.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
		}
	}
	@Override
	public void execute(EntityPlayer player) {
		if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// No strength argument is passed here; the handler receives only the player.
				PowersHandler.electricWeb(player);
			}
		}
	}
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}	
	
	@Override
	public String getDescription() {
		return "Shoots an electrified web, shocking enemies upon impact. This webbing does 3-5 durability damage with the standard 5 attack damage.";
	}	
}
