/*
 * Provides an assignable hypnosis power for the vampire and drakyula legacies. Its rank and cost
 * drop to 1 and 0 for a drakyula player and are 4 and 50 otherwise. A key press from human form,
 * with a full cooldown and no class weakness, poses an arm, sets a duration of 4 and a cooldown of
 * 500. Each execute call then applies mindTrick at strength 10 while useAbility reports the slot
 * in use. Pressing while morphed or in vampire beast form only sends a red chat warning.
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
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerHypnosisMastery extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "hypnosisMastery";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Hypnosis Mastery";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getRank(EntityPlayer player) {
		// Same isDrakyula test as getCost: a drakyula player gets rank 1 at cost 0, and anyone
		// else rank 4 at cost 50.
		if (PlayerHelper.isDrakyula(player)) {
			return 1;
		}
		return 4;
	}

	@Override
	public int getCost(EntityPlayer player) {
		if (PlayerHelper.isDrakyula(player)) {
			return 0;
		}
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Both morph checks must fail for the power to fire. The else branch covers only the morph
		// case, so a press blocked by cooldown or weakness is silent.
		if (!(MorphHelper.isMorphed(player)) && !MorphHelper.isVampireBeast(player)) {
			if ((LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
					&& (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))) {
				// A null result from func_71045_bC picks the right-arm pose; any other value picks
				// the left arm.
				if (player.func_71045_bC() == null) {
					PowersHandler.aimingRightArm(player, 1, 0);
				} else {
					PowersHandler.aimingLeftArm(player, 1, 0);
				}
				// The duration of 4 is what execute's useAbility check relies on to keep mindTrick
				// running after the press.
				LegacyHelper.setDuration(player, getAssignedKey(player), 4);
				LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
			}
		} else {
			// The warning is sent only when the world's field_72995_K flag is false.
			if (!player.field_70170_p.field_72995_K) {
				player.func_145747_a(new ChatComponentText(
						LegendsChatFormat.red + LegendsChatFormat.bold + "Must return to human form to hypnotize."));
			}
		}
	}

	@Override
	public void onHold(EntityPlayer player) {

	}

	@Override
	public void execute(EntityPlayer player) {
		// Checked on every execute call, so mindTrick repeats for as long as useAbility holds true
		// and no weakness appears.
		if (LegacyHelper.useAbility(player, getAssignedKey(player))
				&& !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
			PowersHandler.mindTrick(player, 10);
		}
	}

	@Override
	public void addToLegacy() {
		// Both calls append to the one static list, so getLegacies lists vampire and drakyula.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "You have mastered the art of hypnosis, now able to fully control your subject. Hold to use on subject and control their movements. "
				+ "When controlling, you can't be hurt. When you punch, you will give the subject the effects of the standard hypnosis, causing them "
				+ "to lose control. Drains hypnosis bar (purple bar next to special). The effectiveness of this depends on their Mental Defense.";
	}
}
