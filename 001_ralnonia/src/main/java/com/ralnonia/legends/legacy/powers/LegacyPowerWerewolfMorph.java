/*
 * Toggles the werewolf beast form on key 13. When the cooldown is at its maximum, a press first
 * checks for Bury The Beast. If it is learned, the form changes on the server, provided the player
 * is not in an animation, has no solid block directly in front and wears no armor that MorphHelper
 * rejects. A successful morph sets the cooldown to 100, and any other outcome sends a red message.
 */
package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * Werewolf specialization on key 13, set by LegacyWerewolf.setDefaultAbilities. Until Bury the
 * Beast is learned the moon decides the form, so a press only morphs once it is learned.
 */
public class LegacyPowerWerewolfMorph extends LegacyListPower {

	@Override
	public String getName() {
		return "werewolfMorph";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Beast Form";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.specialization;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// The key is fixed at 13 for every player, so all cooldown reads and writes in keyPressed
		// use that slot.
		return 13;
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			// Without Bury The Beast, a press only informs the player and spends no cooldown.
			if (!LegacyHelper.hasLearnedPower(player, LegacyRegistry.buryTheBeast)) {
				if (!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Learn Bury The Beast to transform at will."));
			}
			else if (!PlayerHelper.isInAnimation(player) && !LegendsHelper.isAgainstBlock(player) && !MorphHelper.hasIllegalArmor(player)) {
				// MorphHelper.morph turns the form on or off.
				if (!player.field_70170_p.field_72995_K)
					MorphHelper.morph(player, MorphRegistry.werewolf);
				// This runs on both sides while the morph runs only on the server, so client and
				// server both set the cooldown.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
			}
			else if (!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't morph from current form."));
		}
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Transform into your beast form, or back. Until you have learned Bury The Beast, the night decides your form.";
	}
}
