/*
 * Defines an assignable power with a cost of 10 whose display name and place in the power tree
 * depend on the player's legacy class. A key press needs a full cooldown, a false getWeaknesses
 * result for the class, no Force use, no lightsaber move and an active lightsaber. It then calls
 * PowersHandler.vengefulSlice with 10 only when the world flag field_72995_K is false. The
 * cooldown of 200 is set either way.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerVengefulSlice extends LegacyPower implements IForcePower {
	/**
	 * Shared static list; addToLegacy adds jedi_guardian and the three sith legacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "vengefulSlice";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		// Only jedi_guardian sees "Heroic Slice"; every other class, including no class, falls
		// through to "Vengeful Slice".
		if ((LegacyHelper.getLegacyClass(player) != null) && (LegacyHelper.getLegacyClass(player) == LegacyRegistry.jedi_guardian)) {
			return "Heroic Slice";
		}
		return "Vengeful Slice";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 10;
	}

	@Override
	public int getDrainAmount() {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The press is also ignored while the class reports weaknesses through
		// getWeaknesses(player), on top of the cooldown, Force and lightsaber-move checks.
		if ((LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) && (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) && (!PlayerHelper.isUsingForce(player)) && (!PlayerHelper.isUsingLightsaberMove(player))) {
			if (PlayerHelper.isLightsaberActive(player)) {
				// The slice itself runs only when this world flag is false.
				if (!player.field_70170_p.field_72995_K) {
					PowersHandler.vengefulSlice(player, 10);
				}
				// This sits outside the flag check, so both sides record the same 200 cooldown.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
			} else {
				// No cooldown is set here, so the press can be retried at once.
				StarWarsHelper.sendForceMessage(player, "No active lightsaber.");
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);

		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		// Any class other than the three sith classes, jedi_guardian or none, gets saberThrow as
		// parent. For example, sith_assassin gets duelist.
		if ((LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior) && (LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor) && (LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin)) {

			return LegacyRegistry.saberThrow;
		}
		return LegacyRegistry.duelist;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your lightsaber to slice your opponent in an upward strike, dealing 10 damage.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		// Uses the same class test as getParent. A jedi_guardian gets -6 and -2 under saberThrow,
		// while sith_warrior gets -3 and -8 under duelist.
		if ((LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior) && (LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor) && (LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin)) {

			return -6;
		}
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		// Pairs with getXOffset; the two must stay consistent with getParent's branch.
		if ((LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_warrior) && (LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_inquisitor) && (LegacyHelper.getLegacyClass(player) != LegacyRegistry.sith_assassin)) {

			return -2;
		}
		return -8;
	}
}
