/*
 * Vampire toggle for fangs. Each key press asks PowersHandler.vampireFangs to set the fangs to the
 * opposite of whether Ability.vampireFangs is active right now. There is no cooldown check, no
 * duration, and the execute step is empty.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFangs extends LegacyPower {

	/**
	 * Static list shared by all instances; only the vampire legacy is added.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	/** Ability Info Below **/
	@Override
	public String getName() {
		return "fangs";
	}
	@Override
	public String getDisplayName() {
		return "Fangs";
	}
	@Override
	public PowerType getType() {
		return PowerType.assignable;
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
		// Returns the fixed slot 6 instead of looking it up by name, so this power reports the
		// same key whatever the player's loadout.
		return 6;
	}
	@Override
	public void keyPressed(EntityPlayer player) {
		// Example: with fangs active the call passes false, and with them inactive it passes true,
		// so two presses return to the starting state.
		PowersHandler.vampireFangs(player, !AbilityHelper.isAbilityActive(player, Ability.vampireFangs));
	}
	@Override
	public void execute(EntityPlayer player) {
	}
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
	}
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}	
	
	@Override
	public String getDescription() {
		return "Toggle your vampire fangs. Some abilities require fangs to be active in order to use. Set to 'Equip' key by default.";
	}
}
