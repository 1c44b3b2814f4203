/*
 * Registers an assignable rank-4 power for all six Jedi and Sith legacies, and it costs no Force
 * energy. A key press is accepted only when the key's cooldown equals its maximum and the legacy
 * class reports no weakness. An accepted press sets a duration of 1 and a cooldown of 10 on the
 * key the player bound the power to. Execute later hands the player to PowersHandler.dualWielding
 * whenever LegacyHelper.useAbility approves that key.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.interfaces.IForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerDualWielding extends LegacyPower implements IForcePower {
	
	/**
	 * Static, so every instance shares one list; addToLegacy passes it to
	 * LegacyHelper.addPowerToLegacy, and getLegacies returns that same list object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "dualWielding";
	}

	@Override
	public String getDisplayName() {
		return "Dual Wielding";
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
		return "5";
	}
	
	@Override
	public int getDrainAmount() {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// The slot is found by the string from getName, so changing that string changes which
		// bound key is found.
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Energy is neither checked nor drained here, in line with getDrainAmount returning 0; if
		// either test fails, the key's duration and cooldown are left untouched.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 10);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		// The weakness test is made only in keyPressed, not again here.
		if(LegacyHelper.useAbility(player, this.getAssignedKey(player))){
			PowersHandler.dualWielding(player);
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription() {
		return "Master the art of dual wielding, turning any object into a weapon. When dual wielding, it increases your attack speed.";
	}
}
