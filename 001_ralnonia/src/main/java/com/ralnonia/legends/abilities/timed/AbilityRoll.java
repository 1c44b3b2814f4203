/*
 * Starts a roll for a player by storing the duration in ROLLING and starting the roll animation.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityRoll extends TimedAbility {

	public AbilityRoll(String name, String display) {
		super(name, display);
	}

	public AbilityRoll(String name, String display, int defDur) {
		super(name, display, defDur);
	}

	@Override
	public String getDescription() {
		return "Dodge attacks by rolling.";
	}

	@Override
	public void start(EntityPlayer player, int duration) {
		super.start(player, duration);
		// ROLLING takes duration as given, without the * 20 used by ramming. The roll is refused
		// while the player is crawling, flying, staggered, slowed or unable to move, or when
		// field_72995_K is true. It is also refused when ROLLING already equals duration, which
		// keeps a repeat from replaying the animation.
		if (!PlayerHelper.cantMove(player) && !player.field_70170_p.field_72995_K && !PlayerHelper.isCrawling(player) && !PlayerHelper.isFlying(player) && (LegendsProperties.ROLLING.get(player) != duration) && !StatHelper.isAbilityActive(player, Stat.staggered) && !LegendsEffects.hasSlowness(player)) {

			if (!player.func_82165_m(LegendsEffects.perception.field_76415_H)) {

				LegendsProperties.ROLLING.set(player, duration);
				PlayerHelper.setAnimationTicks(player, 0, 9, 1);
			}
		}
	}
}
