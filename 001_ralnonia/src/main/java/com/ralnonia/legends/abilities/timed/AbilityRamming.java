/*
 * Starts the ramming state for a player. After the shared TimedAbility start, it writes a tick
 * count into the RAMMING property and starts an animation, but only if the player can move, isn't
 * flying, field_72995_K is false, and func_70090_H is false.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityRamming extends TimedAbility {

	public AbilityRamming(String name, String display) {
		super(name, display);
	}

	public AbilityRamming(String name, String display, int defDur) {
		super(name, display, defDur);
	}

	@Override
	public String getDescription() {
		return "Ram into opponents, voiding damage and knocking them back.";
	}

	@Override
	public void start(EntityPlayer player, int duration) {
		super.start(player, duration);
		if (!PlayerHelper.cantMove(player) && !player.field_70170_p.field_72995_K && !PlayerHelper.isFlying(player) && !player.func_70090_H()) {

			// The perception check blocks ramming entirely, even when every movement check passes.
			if (!player.func_82165_m(LegendsEffects.perception.field_76415_H)) {

				// The property holds duration * 20, so duration 3 stores 60. The write and the
				// animation reset happen only when the stored value differs, so repeating a start
				// with the same duration leaves a running animation alone.
				if (LegendsProperties.RAMMING.get(player) != (duration * 20)) {

					LegendsProperties.RAMMING.set(player, duration * 20);
					PlayerHelper.setAnimationTicks(player, 0, 7, 4);
				}
			}
		}
	}
}
