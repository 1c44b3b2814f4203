/*
 * Defines Force Sight, a rank 1 assignable power offered to the six Jedi and Sith legacies listed
 * in addToLegacy. Unlike the powers beside it, it does not implement IForcePower. Its key press
 * checks only the cooldown, with no energy drain, weakness test or permission test. A press sets a
 * duration of 1 and a cooldown of 500, and execute then runs the sight effect with a third
 * argument that scales with rank.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerForceSight extends LegacyPower {

	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "forceSight";
	}

	@Override
	public String getDisplayName() {
		return "Force Sight";
	}

	@Override
	public PowerType getType() {
		return PowerType.assignable;
	}

	@Override
	public int getRank() {
		return 1;
	}

	@Override
	public String getCost() {
		return "50";
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The full-cooldown test is the only guard, so a player with no Force energy or an active
		// weakness can still activate this.
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			LegacyHelper.setDuration(player, this.getAssignedKey(player), 1);
			LegacyHelper.setCooldown(player, this.getAssignedKey(player), 500);
		}
	}

	@Override
	public void execute(EntityPlayer player) {
		if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
			// The second argument is fixed at 15; the third is 10 plus twice the rank, e.g. rank 3
			// gives 10 + 6 = 16.
			PowersHandler.forceSight(player, 15, 10 + (LegacyHelper.getRank(player) * 2));
		}
	}

	@Override
	public void addToLegacy(){
		// Each call passes the same shared static list, once per legacy.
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
	public String getDescription(){
		return "Allows you to see others and their alignment through the Force. The radius scales with your Attunement and mastery of the Force. Lightsiders" +
				" will appear blue, Darksiders will apear red, and those who remain neutral will appear white.";
	}
}
