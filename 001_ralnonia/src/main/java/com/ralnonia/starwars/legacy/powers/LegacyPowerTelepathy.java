/*
 * Registers a free, passive default ability with all three jedi and all three sith legacies and
 * supplies its name and text. It has no key and does nothing on key press or execute.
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
	 * Shared static list; addToLegacy adds the six legacies to it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "telepathyForce";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Telepathy";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		// As a default passive ability it takes no key, which is why getAssignedKey below returns
		// a constant.
		return PowerType.defaultPassiveAbility;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// Returns 0 instead of looking up a slot by name the way the keyed powers do.
		return 0;
	}

	/**
	 * Both keyPressed and execute are empty, so the class acts only through registration and the
	 * text it returns.
	 */
	@Override
	public void keyPressed(EntityPlayer player) {
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_sentinel);

		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your connection to the Force to communicate with other Force users. Command: /force <say> <player> <msg>";
	}
}
