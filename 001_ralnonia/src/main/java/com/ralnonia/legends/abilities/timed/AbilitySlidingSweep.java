/*
 * Starts a sliding sweep for a player by storing the raw duration in SLIDING_SWEEP and playing its
 * animation.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class AbilitySlidingSweep extends TimedAbility {

	public AbilitySlidingSweep(String name, String display) {
		super(name, display);
	}

	public AbilitySlidingSweep(String name, String display, int defDur) {
		super(name, display, defDur);
	}

	@Override
	public String getDescription() {
		return "Slide forwards, sweep kicking your opponent." + " Deals 10 damage, stunning the target." + " Dodges certain attacks.";
	}

	@Override
	public void start(EntityPlayer player, int duration) {
		super.start(player, duration);

		// There is no field_72995_K check here, so this runs on whichever side calls it. It is
		// refused while the player can't move, is slowed, has the perception effect, or is
		// crawling.
		if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {

			if (!player.func_82165_m(LegendsEffects.perception.field_76415_H)) {

				if (!PlayerHelper.isCrawling(player)) {

					if (LegendsProperties.SLIDING_SWEEP.get(player) != duration) {

						LegendsProperties.SLIDING_SWEEP.set(player, duration);
					}

					// This line is outside the equality check, so repeating a start with the same
					// duration still replays the animation.
					PlayerHelper.setAnimationTicks(player, 0, 10, 2.5F);
				}
			}
		}
	}
}
