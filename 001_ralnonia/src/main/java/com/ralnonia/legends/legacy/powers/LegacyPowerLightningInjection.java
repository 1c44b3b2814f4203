/*
 * Implements Lightning Injection for the speedster legacy, with neckSnap as its parent power. A
 * key press only acts when field_70170_p.field_72995_K is false, the cooldown is full and
 * weaknesses are off. It then calls PowersHandler.lightningInjection with 10 and resets the
 * cooldown to 500. The speed-level rule applies only when the player's legacy class is speedster.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerLightningInjection extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	@Override
	public String getName() {
		return "lightningInjection";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Lightning Injection";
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
		// The cooldown must equal its maximum for the power to be ready; a lower value ignores the
		// press silently.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				if (!player.field_70170_p.field_72995_K) {
					// Speedsters must be at speed level 25 or more. For example, at 24 the press
					// only sends a message and the cooldown is left alone, while at 25 the power
					// fires.
					if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster) {
						if (PlayerHelper.getSpeedLevel(player) >= 25) {
							PowersHandler.lightningInjection(player, 10);
							LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
						} else {
							// This check always passes here, because the enclosing block already
							// requires field_72995_K to be false.
							if (!player.field_70170_p.field_72995_K) {
								player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 25."));
							}
						}
					} else {
						// Any other legacy skips the speed check and fires at once, with the same
						// argument and cooldown.
						PowersHandler.lightningInjection(player, 10);
						LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
					}
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.neckSnap;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Manipulate your lightning, channeling it through your arm and into your opponent, stunning them for 5 seconds. Upon activation, you have 10 seconds to tag an opponent. Must be at Speed Level 25 or above.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 1;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 2;
	}
}
