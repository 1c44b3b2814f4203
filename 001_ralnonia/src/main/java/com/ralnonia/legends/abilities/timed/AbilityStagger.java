/*
 * Applies a stagger. Players get the staggered stat from StatHelper for duration * 20, and other
 * living entities get slowness instead. Every overload ends in the three-argument start, with sync
 * defaulting to true.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class AbilityStagger extends TimedAbility {

	public AbilityStagger(String name, String display) {
		super(name, display);
	}

	public AbilityStagger(String name, String display, int defDur) {
		super(name, display, defDur);
	}

	@Override
	public String getDescription() {
		return "Prevents target from using their abilities for a set amount of time.";
	}

	public void start(EntityLivingBase entity, int duration, boolean sync) {

		// This calls TimedAbility's two-argument start directly, because this.start would reach
		// the override below and loop back here.
		super.start(entity, duration);

		// A player who is already staggered gets nothing new, so a second stagger doesn't restart
		// the timer. A player is also skipped when field_75098_d is set or isStaggerable returns
		// false.
		if (!StatHelper.isAbilityActive(entity, Stat.staggered) && (entity instanceof EntityPlayer)) {

			if ((!((EntityPlayer) entity).field_71075_bZ.field_75098_d) && (PlayerHelper.isStaggerable((EntityPlayer) entity))) {

				if (!sync) {
					StatHelper.addEffect(entity, Stat.staggered, duration * 20, 1);
				} else {

					StatHelper.addEffectAndSync(entity, Stat.staggered, duration * 20, 1);
				}
			}

		} else if ((entity instanceof EntityLivingBase) && !(entity instanceof EntityPlayer)) {

			// Non-players are never marked as staggered. Instead they get slowness lasting
			// duration * 20 with amplifier 100, so duration 5 gives length 100.
			LegendsEffects.addSlowness(entity, duration * 20, 100);
		}
	}

	@Override
	public void start(EntityLivingBase entity, int duration) {

		this.start(entity, duration, true);
	}

	@Override
	public void start(EntityPlayer player, int defDur) {

		// The cast selects the EntityLivingBase overload. Without it, this method would call
		// itself without end.
		this.start((EntityLivingBase) player, defDur);
	}

	public void start(EntityPlayer player, int defDur, boolean sync) {

		this.start((EntityLivingBase) player, defDur, sync);
	}
}
