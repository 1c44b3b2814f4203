/*
 * Declares a passive power costing 20 for the stark legacy, placed under ingenuity at (-3, -1). It
 * has no key behaviour: keyPressed and execute are empty, and getAssignedKey returns a fixed 0.
 * The class only supplies the data the legacy system reads.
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

public class LegacyPowerMechanic extends LegacyPower{

	/**
	 * Static list shared by all instances. addToLegacy adds the stark legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "mechanic";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Mechanic";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 20;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Fixed at 0 for every player. No LegacyHelper.findAbility lookup is made, unlike the
		// other powers here.
		return 0;
	}
	
	@Override
	public void keyPressed(EntityPlayer player){
	}
	
	@Override
	public void execute(EntityPlayer player){

	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.stark);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies(){
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.ingenuity;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Able to repair your Iron Man armors for half the cost.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -1;
	}





}
