/*
 * Defines the webRecoil power, an assignable rank 2 power costing 21, added to the webcrawler
 * legacy. A key press calls PowersHandler.webRecoil only when the assigned key's cooldown equals
 * its maximum and the legacy class's getWeaknesses returns false, and it then sets that cooldown
 * to 30.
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

public class LegacyPowerWebRecoil extends LegacyPower {
	/**
	 * Static, so every instance shares one list: addToLegacy fills it through LegacyHelper and
	 * getLegacies returns that same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "webRecoil";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Recoil Strand";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getRank(EntityPlayer player) {
		return 2;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 21;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		// The key is looked up by getName on each call, so the string "webRecoil" must match what
		// LegacyHelper.findAbility searches for.
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		// The cooldown must read exactly its maximum, not merely exceed a bound, before the power
		// can fire.
		if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)))
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
				PowersHandler.webRecoil(player);
				// The cooldown is set only after the strand fires, so a press that fails either
				// check leaves it as it was.
				LegacyHelper.setCooldown(player, getAssignedKey(player), 30);
			}
	}

	@Override
	public void execute(EntityPlayer player) {

	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);

	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Shoot a recoil strand from your webshooters, knocking your target back."
				+ " The recoil strand deals 5 attack damage and inflicts 5-9 durability damage. It also grounds the opponent for 5 seconds.";
	}

}
