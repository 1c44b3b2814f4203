/*
 * Declares a passive power costing 10 for the weaponX legacy, placed under sweepKick at (-5, 5).
 * Only getDisplayName depends on the player. It compares the player's legacy class with
 * LegacyRegistry.weaponX and returns the "III" name on a match. The key and execute hooks are
 * empty.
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

public class LegacyPowerMentalDefense extends LegacyPower{

	/**
	 * Static list shared by all instances. addToLegacy adds the weaponX legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "mentalDefense";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		// Compares by reference with ==. A player whose getLegacyClass returns the registry's
		// weaponX instance sees "Mental Defense III". A player with any other legacy sees the
		// plain name.
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX){
			return "Mental Defense III";
		}
		else{
			return "Mental Defense";
		}
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.passive;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 10;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Slot lookup by name; nothing in this class uses the result.
		return LegacyHelper.findAbility(player, getName());
	}
	
	@Override
	public void keyPressed(EntityPlayer player){
		
	}
	
	@Override
	public void execute(EntityPlayer player){

	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
	}
	
	@Override
	public List<LegendsLegacy> getLegacies(){
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.sweepKick;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Able to decrease the effects of mental attacks. Nausea effects are reduced if less than defense's magnitude.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player) {
		return -5;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 5;
	}



}
