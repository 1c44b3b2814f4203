/*
 * Implements an assignable power costing 30, registered under the kryptonian legacy, that calls
 * PowersHandler.superBreath with 2. A press needs the cooldown for the assigned key to be full. It
 * then needs TWIRL, RUBBLE, FREEZE_BREATH, SUPER_FLARE and HEAT_ARRAY all at 0 or less, and then
 * sets a 200 cooldown. Unlike the other checks in this package, a failure here sends no chat
 * message.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerSuperBreath extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "superBreath";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Super Breath";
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
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// This gate has no check on the player's legacy class; only the cooldown matters.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) ) {
			// If any of the five properties is above 0, the nested ifs simply end. Nothing is sent
			// and no cooldown is set, so the press leaves no trace.
			if (LegendsProperties.TWIRL.get(player) <= 0) {
				if (LegendsProperties.RUBBLE.get(player) <= 0) {
					if (LegendsProperties.FREEZE_BREATH.get(player) <= 0) {
						if (LegendsProperties.SUPER_FLARE.get(player) <= 0) {
							if (LegendsProperties.HEAT_ARRAY.get(player) <= 0) {
								// Runs on whichever side calls keyPressed, since there is no
								// field_72995_K check here.
								PowersHandler.superBreath(player, 2);
								LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
							}
						}
					}
				}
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

	/**
	 * This method and the offset methods return constants; the player argument is unused.
	 */
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.flight;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Exhale an extraordinary amount of air, blowing back and grounding opponents. Deals 3-6 damage. Can be used to blow out fire, break leaves, snow, webs, vegetation, and glass.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return -1;
	}
	
	@Override
	public int getYOffset(EntityPlayer player) {
		return -6;
	}
	
	

}
