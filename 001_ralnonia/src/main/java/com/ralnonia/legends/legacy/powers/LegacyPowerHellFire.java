/*
 * Adds a special power for the drakyula legacy, unlocked under flameThrower. A key press is taken
 * only when the slot's cooldown equals its maximum and the legacy class shows no weakness. It then
 * plays the hell_fire sound, sets the HELL_FIRE property to 120 and the HELL_FIRE_ORB property to
 * 0.0F, and starts a 1000 cooldown. onHold and execute are empty, so the player properties set
 * here are the only state this power changes.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerHellFire extends LegacyPower {
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "hellFire";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Hell Fire";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.special;
	}

	@Override
	public int getRank(EntityPlayer player) {
		return 4;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// Both the full-cooldown test and the weakness test must pass, or the press is ignored and
		// no cooldown starts.
		if ((LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
				&& (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))) {
			// Sound and property writes happen only when the world's field_72995_K flag is false.
			if (!player.field_70170_p.field_72995_K) {
				player.field_70170_p.func_72956_a(player, "legends:hell_fire", 2.0F, 1.0F);
				// Each use overwrites any earlier values, so a fresh cast always restarts at 120
				// with the orb value at 0.0F.
				LegendsProperties.HELL_FIRE.set(player, Integer.valueOf(120));
				LegendsProperties.HELL_FIRE_ORB.set(player, Float.valueOf(0.0F));
			}
			// Sits outside the side check, so the 1000 cooldown is set whatever field_72995_K
			// holds.
			LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
		}
	}

	@Override
	public void onHold(EntityPlayer player) {

	}

	/**
	 * Left empty; nothing in this class acts on the power each tick.
	 */
	@Override
	public void execute(EntityPlayer player) {

	}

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
		// Requires flameThrower as the parent in the unlock tree.
		return LegacyRegistry.flameThrower;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Build up an emmense amount of heat, forming a fire orb around you before releasing it in a large scale fiery blast.";
	}
}
