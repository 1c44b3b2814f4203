/*
 * Defines an assignable power for the three Sith legacy classes, placed below dualWielding. On a
 * key press with a ready cooldown it checks that the legacy has no weakness and the player is
 * using neither a force power nor a lightsaber move. It then requires an active lightsaber before
 * calling PowersHandler.duelist with 40 and setting the cooldown; without a lightsaber it sends a
 * message instead.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerDuelist extends LegacyPower implements IForcePower {

	/**
	 * Static, so it is shared by every instance of this power.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		return "duelist";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		return "Duelist";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		return 20;
	}

	@Override
	public int getDrainAmount() {
		return 0;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
			// All three conditions must hold; if any fails the press is ignored silently and the
			// cooldown stays as it was.
			if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player) && !PlayerHelper.isUsingLightsaberMove(player)) {
				if (PlayerHelper.isLightsaberActive(player)) {
					PowersHandler.duelist(player, 40);
					// The cooldown of 200 is set only on the lightsaber branch, so a press without
					// a lightsaber leaves the cooldown at its maximum and can be retried at once.
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
				} else {
					// Only this branch gives feedback; a weakness or a busy state above produces
					// none.
					StarWarsHelper.sendForceMessage(player, "No active lightsaber.");
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {
	}

	@Override
	public void addToLegacy() {
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_assassin);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.dualWielding;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		return "Use your superior swordsmanship to outduel your opponent, countering any incoming melee attack. Deals 12 damage in total.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return 0;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return -9;
	}

}
