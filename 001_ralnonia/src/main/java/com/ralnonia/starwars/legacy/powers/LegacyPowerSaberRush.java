/*
 * Defines Saber Rush, an assignable power with cost 20 and no force drain, offered to guardians,
 * sentinels and assassins. A key press needs a full cooldown, no class weakness, and no force or
 * lightsaber move already in use. It then checks PlayerHelper.isLightsaberActive instead of
 * energy. With an active saber it starts PowersHandler.saberRush with 2 where
 * player.field_70170_p.field_72995_K is false and writes a cooldown of 200 on both sides;
 * otherwise the player is told there is no active lightsaber.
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

public class LegacyPowerSaberRush extends LegacyPower implements IForcePower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "saberRush";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Saber Rush";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 20;
	}

	@Override
	public int getDrainAmount() {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			// Any of these returns without a message and without setting a cooldown.
			if(LegacyHelper.getLegacyClass(player).getWeaknesses(player) || PlayerHelper.isUsingForce(player) || PlayerHelper.isUsingLightsaberMove(player)){
				return;
			}
			// There is no getForceEnergy test here, since getDrainAmount is 0. A player with 0
			// energy and an active saber can still rush.
			if(PlayerHelper.isLightsaberActive(player)){
				if(!player.field_70170_p.field_72995_K){
					PowersHandler.saberRush(player, 2);
				}
				// This sits outside the side check, so both sides record the 200.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
			}
			else{
				StarWarsHelper.sendForceMessage(player, "No active lightsaber.");
			}
		}
	}
	

	@Override
	public void execute(EntityPlayer player) {
		
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// A sentinel gets saberThrow, and an assassin gets forceJump. A guardian or any other
		// class gets mauler.
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_sentinel){
			return LegacyRegistry.saberThrow;
		}
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin){
			return LegacyRegistry.forceJump;
		}
		return LegacyRegistry.mauler;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Charge towards your enemy, critically striking them with your saber. Deals 10 damage," +
				" grounding the target for 5 seconds. Lasts for 2 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// Offsets are: sentinel (-6, -2), assassin (-5, 5), and guardian or any other class (-9,
		// -1).
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_sentinel){
			return -6;
		}
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin){
			return -5;
		}
		return -9;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_sentinel){
			return -2;
		}
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.sith_assassin){
			return 5;
		}
		return -1;
	}	
}
