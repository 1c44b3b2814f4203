/*
 * Passive werewolf power: 30 to learn, parent furySwipes, registered with the werewolf legacy; it
 * keeps no state and every getter returns a constant.
 */
package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Passive werewolf power under furySwipes; buryTheBeast hangs under it. Nothing runs here.
 */
public class LegacyPowerPackHunter extends LegacyPassivePower {

	@Override
	public String getName() {
		return "packHunter";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Pack Hunter";
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 30;
	}

	@Override
	public void addToLegacy() {
		// Gives LegacyHelper this power's legacies list together with the werewolf legacy; that
		// list is what getLegacies hands back.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.furySwipes;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Hunt alongside your pack. Guild members near your Battle Cry are strengthened by the Pack Hunter buff.";
	}

	/**
	 * Offsets 5 and 9 ignore the player argument.
	 */
	@Override
	public int getXOffset(EntityPlayer player) {
		return 5;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 9;
	}
}
