/*
 * Second passive stark power after jarvisUpgrade1, costing 100; like that power it binds no key
 * (always 0) and its keyPressed and execute are empty, so the zoom and damage increase in the
 * description are not computed here.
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

public class LegacyPowerJarvisUpgrade2 extends LegacyPower {
	/**
	 * Static list shared by all instances; addToLegacy adds the stark legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	@Override
	public String getName() {
		return "jarvisUpgrade2";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "JARVIS II";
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
	public LegacyPower getParent(EntityPlayer player) {
		// Fixed parent, the same for every player passed in.
		return LegacyRegistry.jarvisUpgrade1;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Allow J.A.R.V.I.S to take over your armor's targeting systems temporarily, zooming in as any output damage increases"
				+ " by 1 over 10 seconds.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return 0;
	}
	
	@Override
	public int getYOffset(EntityPlayer player) {
		// Y offset -2 against -1 for jarvisUpgrade1, with both at X 0.
		return -2;
	}
}
