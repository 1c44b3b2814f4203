/*
 * Implements a customizable, zero-cost toggle for spider-sense visuals, registered under the
 * webcrawler legacy. When the cooldown for the assigned key is full, a key press hands
 * PowersHandler.hideSpiderSenseVisual the inverse of the player's current HIDE_SPIDER_SENSE_VISUAL
 * value. It then restarts the cooldown at 10. A static list, shared by all instances, is both
 * passed to addPowerToLegacy and returned by getLegacies.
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

public class LegacyPowerSpiderSenseToggle extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "spiderSense";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Spider Sense (Toggle)";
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
		// Any press while getCooldown is below getCooldownMax for the assigned key is ignored
		// without a message.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// Reads the property and passes its negation, so a current true leads to a call with
			// false, and a current false leads to a call with true.
			PowersHandler.hideSpiderSenseVisual(player, !LegendsProperties.HIDE_SPIDER_SENSE_VISUAL.get(player));
			
			// After this reset, the next press passes the gate only once getCooldown again equals
			// getCooldownMax.
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 10);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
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
	public String getDescription(EntityPlayer player) {
		return "Toggles your Spider-Sense. Your Spider-Sense warns you of nearby danger, highlighting potential threats. Every 20 seconds, for 5 seconds, your spider-sense will alert you of any incoming threats by queuing an auditory sound. The range that your spider-sense detects is determined by its strength.";
	}
	
	
	

}
