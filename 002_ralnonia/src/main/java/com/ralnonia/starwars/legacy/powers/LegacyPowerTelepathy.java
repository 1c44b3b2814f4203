/*
 * Defines a passive power that has no key behaviour: getAssignedKey returns a fixed 0, and
 * keyPressed and execute are empty. Its effect is the registration itself, since addToLegacy adds
 * it to all six legacies, while the description points players to a chat command. The cost is the
 * text "5".
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerTelepathy extends LegacyPower {

	/**
	 * Shared by all instances and filled only by addToLegacy.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();
	
	@Override
	public String getName() {
		return "telepathyForce";
	}

	@Override
	public String getDisplayName() {
		return "Telepathy";
	}

	@Override
	public PowerType getType() {
		return PowerType.passive;
	}

	@Override
	public int getRank() {
		return 1;
	}

	@Override
	public String getCost() {
		return "5";
	}
	
	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Returns 0 without a lookup, unlike the key-bound powers, which search by name.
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

		// Grants the power to all six legacies: three jedi and three sith.
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);
		
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
		
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}
	
	@Override
	public String getDescription() {
		return "Use your connection to the Force to communicate with other Force users. Command: /force <say> <player> <msg>";
	}

}
