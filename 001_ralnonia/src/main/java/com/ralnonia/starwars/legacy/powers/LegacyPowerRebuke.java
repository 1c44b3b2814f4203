/*
 * Defines Rebuke, an assignable power with cost 30 offered only to the Jedi sentinel. A key press
 * is accepted only with a full cooldown and no class weakness. It then needs at least 20 force
 * energy, drains that amount, and starts PowersHandler.rebuke with 10 where
 * player.field_70170_p.field_72995_K is false. Finally it writes a cooldown of 600.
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

public class LegacyPowerRebuke extends LegacyPower implements IForcePower{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "rebuke";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Rebuke";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 30;
	}

	@Override
	public int getDrainAmount() {
		return 20;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))){
			// A weakness exits without a message and without setting a cooldown.
			if(LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
				return;
			}
			// Example: 25 energy passes and drops to 5. With 19 energy the check fails, the weak
			// message is shown, and the cooldown is left untouched.
			if(PlayerHelper.getForceEnergy(player) >= getDrainAmount()){
				PlayerHelper.drainForceAmount(player, getDrainAmount());
				// The drain and the cooldown run on both sides; only the rebuke effect is limited
				// to the side where this flag is false.
				if(!player.field_70170_p.field_72995_K){
					PowersHandler.rebuke(player, 10);
				}
				LegacyHelper.setCooldown(player, getAssignedKey(player), 600);
			}
			else{
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// The parent is disableTech whatever the player's class.
		return LegacyRegistry.disableTech;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Reduces all damage by 20% for 10 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -5;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -7;
	}	
}
