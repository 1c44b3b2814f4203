/*
 * Defines a passive power for the kryptonian legacy that costs 100 and does nothing on its own:
 * keyPressed and execute are empty, so any effect comes from code that checks for this power
 * elsewhere. It requires two parent powers, superFlare and kryptonianCombatant, and sits at tree
 * offset (3, 7).
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerKryptoniteImmunity extends LegacyPower {
	/**
	 * One list shared by every instance of the class; addToLegacy fills it and getLegacies returns
	 * this same list object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	@Override
	public String getName() {
		return "kryptoniteImmunity";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Kryptonite Immunity";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Found by name even though the power is passive, so it reports whatever slot
		// LegacyHelper.findAbility finds for "kryptoniteImmunity".
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.superFlare;
	}
	
	/**
	 * This is the second parent power, alongside the superFlare parent returned by getParent.
	 */
	@Override
	public LegacyPower getParent2(EntityPlayer player) {
		return LegacyRegistry.kryptonianCombatant;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "You've absorbed so much solar radiation, you've overcome your weakness for kryptonite.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 7;
	}
}
