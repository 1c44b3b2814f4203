/*
 * Starts a roar for a player by resetting ROAR_TICKS and then storing duration * 20 in
 * ROAR_ATTACK.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityRoarAttack extends TimedAbility {

	public AbilityRoarAttack(String name, String display) {
		super(name, display);
	}

	public AbilityRoarAttack(String name, String display, int defDur) {
		super(name, display, defDur);
	}

	@Override
	public String getDescription() {
		return "Release an intimidating roar at opponents, decreasing their defense." + " Damage done to them is increased by 20% for 5 seconds.";
	}

	@Override
	public void start(EntityPlayer player, int duration) {
		super.start(player, duration);

		int zero = 0;
		// ROAR_TICKS is zeroed before ROAR_ATTACK is set, so each start begins the roar ticks at
		// 0. Each write is skipped when the value already matches; duration 5 stores 100.
		if (LegendsProperties.ROAR_TICKS.get(player) != zero) {

			LegendsProperties.ROAR_TICKS.set(player, zero);
		}

		if (LegendsProperties.ROAR_ATTACK.get(player) != (duration * 20)) {

			LegendsProperties.ROAR_ATTACK.set(player, duration * 20);
		}
	}
}
