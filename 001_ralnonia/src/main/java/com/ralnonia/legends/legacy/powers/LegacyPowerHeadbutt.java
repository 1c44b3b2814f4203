/*
 * Defines a stagger power for the werewolf legacy. keyPressed first refuses with a message if a
 * werewolf is not in beast form, then requires a full cooldown and no weakness. It refuses if an
 * animation, the toss flag or one of three listed move timers is active, and otherwise performs
 * the headbutt and sets a 200 cooldown. Its parent is always scattershot, with fixed offsets.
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
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerHeadbutt extends LegacyPower {
	/**
	 * Static list shared by every instance, filled only by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "headbutt";
	}
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Headbutt"; 
	}
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.stagger;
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
		// Checked before the cooldown, so a werewolf outside beast form gets this message even
		// while the power is cooling down.
		if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && !MorphHelper.isMorphed(player)) {
			if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in beast form to use ability."));
			}
		}
		else if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// A reported weakness ends the press silently, with no message and no cooldown change.
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				// TOSS is read as a boolean, the other moves as counters where any value above
				// zero blocks.
				if (PlayerHelper.isInAnimation(player) || LegendsProperties.SCATTERSHOT.get(player).intValue() > 0 || LegendsProperties.TOSS.get(player).booleanValue() || LegendsProperties.BACKHAND.get(player).intValue() > 0 || LegendsProperties.MOONLIGHT_MADNESS.get(player).intValue() > 0) {
					if (!player.field_70170_p.field_72995_K) {
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
					}
				}
				else {
					// Runs on both sides; 10 is passed to the handler, then this key's cooldown is
					// set.
					PowersHandler.headbutt(player, 10);
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {return legacies;}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.scattershot;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Headbutt your opponent, disorienting them. Causes nausea and slowness, staggering them for 5 seconds. Deals 10 damage.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 8;
	}
}
