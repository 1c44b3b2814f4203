/*
 * Defines a customizable, zero-cost power that sets the CORRUPT_CRYSTAL_EXECUTIONER property to
 * true for the player. A key press acts only when the cooldown equals its maximum and the property
 * is still false; onHold and execute do nothing, and addToLegacy registers it with no legacy.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerExecutionerCrystal extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "executionerCrystal";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Imbue Crystal";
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
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// Once the property is true, further presses do nothing and leave the cooldown as it
			// is; this method never sets it back to false.
			if (!LegendsProperties.CORRUPT_CRYSTAL_EXECUTIONER.get(player)) {
				if (!player.field_70170_p.field_72995_K) {
					// Written only when player.field_70170_p.field_72995_K is false.
					LegendsProperties.CORRUPT_CRYSTAL_EXECUTIONER.set(player, true);
				}
				// The 40 cooldown is set whatever that flag is.
				LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
			}
		}
	}

	@Override
	public void onHold(EntityPlayer player) {
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use the power of the dark side to make a kyber crystal bleed, corrupting it into a unique powerful crystal in perfect sync with the wielder. Right-click toggles off.";
	}

}
