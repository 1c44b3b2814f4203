/*
 * Defines a strength power for the kryptonian legacy whose key press either starts a ground pound
 * or does nothing. All preconditions sit in one condition, so a press during cooldown, an
 * animation or any of six listed move timers is ignored without any chat message, and no weakness
 * check is made. Its parent is always thunderClap.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerGroundPound extends LegacyPower {
	/**
	 * Shared by all instances; addToLegacy adds the kryptonian legacy through it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "groundPound";
	}
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Ground Pound";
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
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Every listed timer must be zero or below; any positive value blocks the press.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !PlayerHelper.isInAnimation(player) && LegendsProperties.TWIRL.get(player).intValue() <= 0 && LegendsProperties.RUBBLE.get(player).intValue() <= 0 && LegendsProperties.SUPER_FLARE.get(player).intValue() <= 0 && LegendsProperties.RECKLESSNESS.get(player).intValue() <= 0 && LegendsProperties.KRYPTONIAN_COMBAT.get(player).intValue() <= 0 && LegendsProperties.HEAT_ARRAY.get(player).intValue() <= 0) {
			if (!player.field_70170_p.field_72995_K) {
				// The pound itself runs only on the server side, with 4.0F passed to the handler.
				PowersHandler.groundPound(player, 4.0F);
			}
			// The 200 cooldown is set outside the side check, so both sides record it for this
			// key.
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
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
		return LegacyRegistry.thunderClap;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your strength to smash a hole in the ground, grounding all opponents in a 5 block radius for 5 seconds. Deals 10 damage.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 7;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -5;
	}
}
