/*
 * Defines the customizable Fur Color power for the werewolf legacy, which costs nothing. Each
 * ready press steps the player's werewolf type through a cycle of black, brown, gray, lightbrown
 * and back to black, then sets a 40 cooldown.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerWerewolfColor extends LegacyPower {

	/**
	 * Shared by all instances; addToLegacy adds the werewolf legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "werewolfColor";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Fur Color";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.customizable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Unlike the combat powers, there is no weakness check, so the color can change whenever
		// the cooldown is ready.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			// Example: type "brown" fails the first test, matches the second branch and becomes
			// "gray". A type outside the four names matches no branch and stays as it is, yet the
			// cooldown below is still set.
			if(PlayerHelper.getWerewolfType(player).equals("black")){
				PlayerHelper.setWerewolfType(player, "brown");
			}else if(PlayerHelper.getWerewolfType(player).equals("brown")){
				PlayerHelper.setWerewolfType(player, "gray");
			}else if(PlayerHelper.getWerewolfType(player).equals("gray")){
				PlayerHelper.setWerewolfType(player, "lightbrown");
			}else if(PlayerHelper.getWerewolfType(player).equals("lightbrown")){
				PlayerHelper.setWerewolfType(player, "black");
			}
			LegacyHelper.setCooldown(player, getAssignedKey(player), 40);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		
		
		
	}

	@Override
	public void addToLegacy(){
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		// Lists the four colors in cycle order, separated by newlines.
		return "Fur coloring.\n\nBlack\nBrown\nGray\nLight Brown";
	}

}
