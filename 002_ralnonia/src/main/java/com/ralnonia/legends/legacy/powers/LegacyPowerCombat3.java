/*
 * Defines the combat3 power, an assignable power for the weaponX legacy that ends in a call to
 * PowersHandler.combat with 10. keyPressed writes a duration and a cooldown into the player's slot
 * for this power. execute later uses that slot through LegacyHelper.useAbility. Both methods find
 * the slot by name through getAssignedKey.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerCombat3 extends LegacyPower {

	/**
	 * Static, so every instance shares one list; addToLegacy fills it and getLegacies returns that
	 * same list object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();	
	
	/** Ability Info Below **/
	@Override
	public String getName() {
		return "combat3";
	}
	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Combat";
	}
	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}
	@Override
	public int getHierarchy(EntityPlayer player) {
		return 3;
	}
	@Override
	public int getCost(EntityPlayer player) {
		return 40;
	}
	@Override
	public int getAssignedKey(EntityPlayer player) {
		// The slot is looked up by this power's name on every call, so keyPressed does the lookup
		// three times.
		return LegacyHelper.findAbility(player, getName());
	}
	@Override
	public void keyPressed(EntityPlayer player) {
		// Arming happens only while the slot's cooldown equals getCooldownMax for the same slot;
		// any other press does nothing.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
			LegacyHelper.setDuration(player, getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
		}
	}
	@Override
	public void execute(EntityPlayer player) {
		if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
			// The combat effect runs only when useAbility has returned true and getWeaknesses on
			// the player's legacy class returns false.
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				PowersHandler.combat(player, 10);
			}
		}
	}
	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
	}
	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}	
	
	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your mastery and skill in combat to gain an advantage over your opponent, using both hands to increase your attack speed.";
	}	
}
