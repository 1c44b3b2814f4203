/*
 * Defines an eye-beam power for the kryptonian legacy. keyPressed waits for a full cooldown and
 * refuses with a message if one of three listed move timers is running. Otherwise it fires heat
 * vision on the server and sets a 200 cooldown. Unlike several sibling powers it checks neither
 * weaknesses nor animation. Its parent is always toss.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerHeatVision extends LegacyPower {
	/**
	 * Shared static list of legacies, filled by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "heatVision";
	}
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Heat Vision";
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
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// Only twirl, rubble and super flare block this power; any value above zero triggers
			// the refusal.
			if (LegendsProperties.TWIRL.get(player).intValue() > 0 || LegendsProperties.RUBBLE.get(player).intValue() > 0 || LegendsProperties.SUPER_FLARE.get(player).intValue() > 0) {
				if (!player.field_70170_p.field_72995_K) {
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
				}
			}
			else {
				if (!player.field_70170_p.field_72995_K) {
					// Guarded so the beam handler runs only on the server side, with 3 passed as
					// its argument.
					PowersHandler.heatVision(player, 3);
				}
				// Set outside the side check, so both sides record the 200 cooldown even though
				// only the server fires.
				LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {return legacies;}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.toss;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Emit powerful beams out of your eyes, dealing 12 damage in total. Damage decreases to 8 when at a distance. Has a 5% chance to destroy the kryptonite a target is holding.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 8;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 0;
	}
}
