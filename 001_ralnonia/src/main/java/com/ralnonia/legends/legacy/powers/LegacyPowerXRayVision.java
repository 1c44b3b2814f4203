/*
 * Defines X-Ray Vision for the kryptonian legacy, an assignable power costing 50. Its key toggles
 * the X_RAY property through PowersHandler.xRay and sets a 100 cooldown. It names telescopicVision
 * as its parent.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerXRayVision extends LegacyPower {

	/**
	 * Shared by all instances; addToLegacy adds the kryptonian legacy to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "xRayVision";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "X-Ray Vision";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The press acts only when the cooldown is at its maximum and the legacy's weaknesses are
		// inactive.
		if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
			// The toggle runs only when the world is not remote. X_RAY equal to 1 passes 0; any
			// other value, such as 0, passes 1.
			if(!player.field_70170_p.field_72995_K)
				PowersHandler.xRay(player, LegendsProperties.X_RAY.get(player) == 1 ? 0 : 1);
			// Outside the remote check, so the cooldown is set whichever side handles the press.
			LegacyHelper.setCooldown(player, getAssignedKey(player), 100);
		}
	}

	/**
	 * Left empty. The toggle happens in keyPressed.
	 */
	@Override
	public void execute(EntityPlayer player) {
		
		
		
	}

	@Override
	public void addToLegacy(){
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player){
		return LegacyRegistry.telescopicVision;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "See entities through walls and check their vitals.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 2;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -4;
	}

}
