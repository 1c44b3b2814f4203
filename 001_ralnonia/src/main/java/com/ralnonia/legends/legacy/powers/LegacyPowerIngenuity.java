/*
 * Registers a passive stark power costing 25 that acts on nothing itself: getAssignedKey always
 * returns 0, keyPressed and execute are empty, and both offsets are 0.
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

public class LegacyPowerIngenuity extends LegacyPower {

	/**
	 * Static and shared by all instances; LegacyHelper.addPowerToLegacy gets it together with this
	 * power and the stark legacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		return "ingenuity";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Ingenuity";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 25;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return 0;
	}

	@Override
	public void keyPressed(EntityPlayer player) {

	}

	@Override
	public void execute(EntityPlayer player) {

	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.stark);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		// The 4x token yield exists only as text here; no code in this class applies it, so
		// changing the number means changing the code that grants tokens as well.
		return "Use your cleverness with tools and mechanics to build better equipment. Yield 4x tokens"
				+ " from mining and smelting.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return 0;
	}
	
	@Override
	public int getYOffset(EntityPlayer player) {
		return 0;
	}

}
