/*
 * Starts the shifter dodge for a player by writing the raw duration into SHIFTER_DODGE, but only
 * when the player can act and no blocking state is active.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityShifterDodge extends TimedAbility {

	public AbilityShifterDodge(String name, String display) {
		super(name, display);
	}

	public AbilityShifterDodge(String name, String display, int defDur) {
		super(name, display, defDur);
	}

	@Override
	public String getDescription() {
		return "Distort your body to be more fluid, dodging incoming attacks.";
	}

	@Override
	public void start(EntityPlayer player, int duration) {
		super.start(player, duration);
		// The dodge is refused when the player can't move, is crawling or is already in an
		// animation, or when field_72995_K is true.
		if (!PlayerHelper.cantMove(player) && !player.field_70170_p.field_72995_K && !PlayerHelper.isCrawling(player) && !PlayerHelper.isInAnimation(player)) {

			// An active HEAT_VISION or STEADY_GROUND counter (above 0) blocks the dodge, so those
			// abilities can't overlap with it.
			if ((LegendsProperties.HEAT_VISION.get(player) <= 0) && (LegendsProperties.STEADY_GROUND.get(player) <= 0)) {

				if (!player.func_82165_m(LegendsEffects.perception.field_76415_H)) {

					// The value is the duration itself, not multiplied by 20, and it is written
					// only when it differs.
					if (LegendsProperties.SHIFTER_DODGE.get(player) != duration) {

						LegendsProperties.SHIFTER_DODGE.set(player, duration);
					}
				}
			}
		}
	}
}
