/*
 * Declares a passive power costing 30 for the werewolf legacy, placed under buryTheBeast at tree
 * offset (9, 6). keyPressed and execute are both empty. The class only supplies the name, cost,
 * parent, description and placement that the legacy system reads.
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

public class LegacyPowerLunarAffinity extends LegacyPower{

	/**
	 * Static and shared by all instances. addToLegacy registers the werewolf legacy into it, and
	 * getLegacies returns the same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "lunarAffinity";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Lunar Affinity";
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
		// Returns the slot found by this power's name even though the power is passive. Nothing in
		// this class uses the result.
		return LegacyHelper.findAbility(player, this.getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player){
	}
	
	@Override
	public void execute(EntityPlayer player){
		
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies(){
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.buryTheBeast;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "The moon empowers you, increasing your speed and fortitude at night.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return 9;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 6;
	}



}
