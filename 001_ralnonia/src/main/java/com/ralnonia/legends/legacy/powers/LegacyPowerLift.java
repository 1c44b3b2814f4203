/*
 * Implements a telekinetic lift for the drakyula legacy, with dragonsClaw as its parent power. A
 * key press needs a full cooldown, weaknesses off and no running animation. If the
 * TELEKINETIC_LIFT counter is also zero or below, PowersHandler.telekineticLift is called with 1
 * and the cooldown is set to 200. onHold and execute are overridden with empty bodies.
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerLift extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "lift";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Lift";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The power is ready only when the key's cooldown equals its maximum; otherwise the press
		// does nothing and sends no message.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				if (!PlayerHelper.isInAnimation(player)) {
					// A positive counter drops the press with no message, unlike the animation
					// case below, which does report.
					if (LegendsProperties.TELEKINETIC_LIFT.get(player) <= 0) {
						PowersHandler.telekineticLift(player, 1);
						// Resetting to 200 makes the ready test fail until the cooldown returns to
						// its maximum.
						LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
					}
				} else {
					// The busy message is sent only when field_70170_p.field_72995_K is false.
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
			}
		}
	}

	@Override
	public void onHold(EntityPlayer player) {}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.dragonsClaw;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your understanding of mystic essence manipulation to telekinetically control your target's movements, able to throw them around. Lasts 5 seconds. Punch to throw. Right-click toggles off.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 10;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -1;
	}
}
