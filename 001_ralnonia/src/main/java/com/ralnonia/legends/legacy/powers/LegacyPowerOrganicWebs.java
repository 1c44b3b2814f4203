/*
 * Passive webcrawler power that costs 30 and has venomPunch as parent; it only reports its name,
 * text and offsets, and registers itself with the webcrawler legacy.
 */
package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Passive webcrawler power under venomPunch. Nothing runs here: once learned, the web powers keep
 * working after an EMP hit and underwater.
 */
public class LegacyPowerOrganicWebs extends LegacyPassivePower {

	@Override
	public String getName() {
		return "organicWebs";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Organic Webs";
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 30;
	}

	@Override
	public void addToLegacy() {
		// Passes its legacies list along with the webcrawler legacy; getLegacies returns that same
		// list.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.venomPunch;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Your body now produces organic webbing, no longer relying on web shooters. Web abilities can be used underwater and are unaffected by EMPs.";
	}

	/**
	 * Offsets of 3 and -2 are fixed, whoever the player is.
	 */
	@Override
	public int getXOffset(EntityPlayer player) {
		return 3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -2;
	}
}
