/*
 * Defines a rank-5, press-to-use power for the three Sith legacies, registered as a child of Force
 * Slow through getParent. A key press is checked in a fixed order: cooldown at its maximum with no
 * class weakness, then at least 30 Force energy, then permission to use other Force abilities.
 * Passing all three drains 30 energy at once and sets duration 4 and cooldown 1000. Execute then
 * runs PowersHandler.forceAffliction with the player's rank from LegacyHelper.getRank.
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

public class LegacyPowerForceAffliction extends LegacyPower implements IForcePower {
	
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "forceAffliction";
	}
	
	@Override
	public String getDisplayName(){
		return "Force Affliction";
	}
	
	@Override
	public PowerType getType(){
		return PowerType.assignable;
	}
	
	@Override
	public int getRank() {
		return 5;
	}

	@Override
	public String getCost() {
		return "50";
	}
	
	@Override
	public int getDrainAmount() {
		return 30;
	}
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// If the cooldown or weakness test fails, the press is ignored silently; only the two
		// later checks send a message.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// Energy is tested before permission, so a player short on both gets the weak message,
			// not the overridden one.
			if(PlayerHelper.getForceEnergy(player) >= this.getDrainAmount()){
				if(PlayerHelper.canUseOtherForceAbilities(player)){
					// The full 30 is taken once per press, before duration and cooldown are set,
					// rather than over time as the held powers drain.
					PlayerHelper.drainForceAmount(player, this.getDrainAmount());
					LegacyHelper.setDuration(player, this.getAssignedKey(player), 4);
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
				}else{
					StarWarsHelper.sendForceMessage(player, StarWarsHelper.getOverridenMessage());
				}
			}else{
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
	}
	
	@Override
	public void execute(EntityPlayer player) {
		if(LegacyHelper.useAbility(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// Passes the player's rank, not this power's own getRank value of 5.
			PowersHandler.forceAffliction(player, LegacyHelper.getRank(player));
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(){
		return LegacyRegistry.forceSlow;
	}

	@Override
	public String getDescription() {
		return "A more advanced version of Force Slow, Force Affliction not only physically and mentally slows down a target, but it does so increasingly over time. Lasts for 10 seconds.";
	}
}
