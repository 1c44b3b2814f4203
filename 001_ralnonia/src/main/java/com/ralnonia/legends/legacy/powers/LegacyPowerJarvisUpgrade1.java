/*
 * Passive stark power costing 30 with ingenuity as its parent; nothing in this class acts on the
 * player, since getAssignedKey always returns 0 and keyPressed and execute are empty.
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

public class LegacyPowerJarvisUpgrade1 extends LegacyPower {
	/**
	 * Static, so all instances share one list; addToLegacy adds this power with the stark legacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	@Override
	public String getName() {
		return "jarvisUpgrade1";
	}
	
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "JARVIS I";
	}
	
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}
	
	@Override
	public int getCost(EntityPlayer player) {
		return 30;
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
		// The parent is fixed whatever the player; jarvisUpgrade2 returns jarvisUpgrade1 as its
		// own parent, which makes a three-step chain from ingenuity.
		return LegacyRegistry.ingenuity;
	}
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Upgrade J.A.R.V.I.S's capabilities, allowing the AI to scan an area for players.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return 0;
	}
	
	@Override
	public int getYOffset(EntityPlayer player) {
		return -1;
	}
}
