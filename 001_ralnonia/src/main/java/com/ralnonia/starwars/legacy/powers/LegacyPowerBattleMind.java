/*
 * Defines the Battle Mind force power for the jedi_guardian legacy; spending force energy starts a
 * timed effect through PowersHandler. A key press counts only when the assigned key's cooldown
 * equals its max and the class weakness check returns false. It then drains 20 energy, runs the
 * effect on the server only and restarts the cooldown at 600.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerBattleMind extends LegacyPower implements IForcePower {

	public LegacyPowerBattleMind() {}
	
	/**
	 * Static, so all instances share the list that addToLegacy fills and getLegacies returns.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	public String getName() {
		return "battleMind";
	}

	public String getDisplayName(EntityPlayer player) {
		return "Battle Mind";
	}

	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	public int getCost(EntityPlayer player) {
		return 30;
	}
	
	@Override
	public int getDrainAmount() {
		return 20;
	}

	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	public void keyPressed(EntityPlayer player) {
		// A cooldown equal to its max means fully recharged; any lower value ignores the press
		// with no message.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// With too little energy nothing is drained and no cooldown is set; the player
				// only gets the weak message.
				if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()) {
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					// The effect runs only on the server, while the drain and cooldown apply on
					// whichever side handles the press.
					if(!player.field_70170_p.field_72995_K) {
						PowersHandler.battleMind(player, 10);
					}
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 600);
					
				} else {
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
				}
			}
		} 
	}

	public void execute(EntityPlayer player) {
		
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
 	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.vengefulSlice;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Augments your fighting morale and spirit, increasing your strength and speed"
				+ " while you temporarily regain Force energy quicker. Damage is reduced by"
				+ " 75% for 10 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -6;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -5;
	}

}
