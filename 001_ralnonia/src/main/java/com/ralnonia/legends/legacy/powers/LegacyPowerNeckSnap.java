/*
 * Speedster power on a player-chosen key: a press with a full cooldown and no weakness either runs
 * PowersHandler.neckSnap and sets a 400 cooldown, or, where the world is not remote, tells the
 * player why not.
 */
package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * Assignable speedster power; lightningInjection hangs under it. Needs Speed Level 20, as Zoom's
 * neck snap does.
 */
public class LegacyPowerNeckSnap extends LegacyAssignablePower {

	@Override
	public String getName() {
		return "neckSnap";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Neck Snap";
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 30;
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// A cooldown equal to its maximum means fully recharged; otherwise the press is ignored
		// without any message.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			if (PlayerHelper.getSpeedLevel(player) >= 20) {
				// Blocked while NECK_SNAP or SNAPPY_SHOCKWAVE is still positive, so the two moves
				// can't overlap.
				if (LegendsProperties.NECK_SNAP.get(player) <= 0 && LegendsProperties.SNAPPY_SHOCKWAVE.get(player) <= 0) {
					PowersHandler.neckSnap(player);
					// The snap and the cooldown run on both sides; only the chat messages are sent
					// solely where the world is not remote.
					LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
				}
				else if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
			}
			else if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Speed Level must be at least 20."));
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
	}

	/**
	 * Names lightningThrow as this power's parent.
	 */
	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.lightningThrow;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Move at blinding speed behind your opponent and snap their neck. Must be at Speed Level 20 or above.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 2;
	}
}
