/*
 * A customizable setting rather than a timed power: each key press flips the player's eye type
 * between 0 and 1 by rewriting the whole player-info record, and execute does nothing. No cooldown
 * or duration is read or written, so every press takes effect. It is offered to the fireWielder,
 * speedster and wolverine legacies.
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

public class LegacyPowerEyeSize extends LegacyPower {

	/**
	 * Static list shared by all instances; addToLegacy adds three legacies to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	/** Ability Info Below **/
	@Override
	public String getName() {
		return "eyeSize";
	}
	@Override
	public String getDisplayName() {
		return "Eye Size";
	}
	@Override
	public PowerType getType() {
		return PowerType.customizable;
	}
	@Override
	public int getRank() {
		return 1;
	}
	@Override
	public String getCost() {
		return "0";
	}
	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}
	@Override
	public void keyPressed(EntityPlayer player) {
		// Every other field is read back from PlayerHelper and passed on unchanged, so only the
		// first argument, the eye type, differs from what is stored. Example: 0 becomes 1 and 1
		// becomes 0; any other value matches neither branch and is left as it is.
		if (PlayerHelper.getEyeType(player) == 0) {
			PlayerHelper.setPlayerInfo(player, 1, PlayerHelper.getFightingStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
		} else if (PlayerHelper.getEyeType(player) == 1) {
			PlayerHelper.setPlayerInfo(player, 0, PlayerHelper.getFightingStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), PlayerHelper.getObsessionName(player), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
		}
	}
	/**
	 * Left empty because all the work happens in keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player) {
	}
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.wolverine);
	}
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}	
	
	@Override
	public String getDescription() {
		return "Cycles through eye sizes to set to player.\n\n1x2\n2x2\n\nIt doesn't have to stay in your loadout. Unassign when changed to your liking.";
	}
}
