/*
 * Turns power levels into timed stat effects and player property values, with one static method
 * per ability, each gated on PlayerHelper.areAbilitiesVoid so that a voided player gets nothing.
 * Most methods pass a 10-tick duration to StatHelper.addEffect and shift the caller's 1-based
 * level down by one to a 0-based amplifier. A few instead use addEffectAndSync, a fixed amplifier
 * or an unshifted value. Some results depend on player state read at call time: sprinting, flying,
 * morph form, flight style, the speed cap and a world game rule. The last group of methods hands
 * over to StatusAbility instances rather than setting effects directly.
 */
package com.ralnonia.legends.abilities;

import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class LegendsAbilities {

	/**
	 * Enhanced strength ability
	 */
	public static void strength(EntityPlayer player, int amp) {
		// Caps the requested level at 28 before the shift, so the stored amplifier never exceeds
		// 27; for example strength(player, 40) stores 27 and strength(player, 5) stores 4.
		if (amp > 28) amp = 28;
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.strength, 10, amp-1);
	}
	
	/**
	 * Enhanced speed ability.<br>
	 * The sprintingAmp is the amplifier number of speed while sprinting.<br>
	 * The defaultAmp is the amplifier number of speed while not sprinting.<br>
	 * Assign -1 as default amplifier to disable the default boost ability.<br>
	 * The resulting effect amplifier is capped at 35 if the player's speed is capped.
	 */
	public static void speed(EntityPlayer player, int sprintingAmp, int defaultAmp) {
		// Sprinting selects sprintingAmp. Otherwise defaultAmp applies unless it is -1, in which
		// case this call adds nothing. With the speed cap on, the shifted amplifier is limited to
		// 35: sprintingAmp 50 gives min(49, 35) = 35, while sprintingAmp 20 gives 19 either way.
		if (!PlayerHelper.areAbilitiesVoid(player)) {
			if (player.func_70051_ag())
				StatHelper.addEffect(player, Stat.speed, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(sprintingAmp-1, 35) : sprintingAmp-1);
			else
				if (defaultAmp != -1)
					StatHelper.addEffect(player, Stat.speed, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(defaultAmp-1, 35) : defaultAmp-1);
		}
	}
	
	/**
	 * Enhanced speed ability.<br>
	 * Updates effect between client and server.
	 */
	public static void speedSynced(EntityPlayer player, int sprintingAmp, int defaultAmp) {
		// Makes the same sprint/default choice with the same 35 cap as speed above; it differs
		// only in calling addEffectAndSync instead of addEffect.
		if (!PlayerHelper.areAbilitiesVoid(player)) {
			if (player.func_70051_ag())
				StatHelper.addEffectAndSync(player, Stat.speed, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(sprintingAmp-1, 35) : sprintingAmp-1);
			else
				if (defaultAmp != -1)
					StatHelper.addEffectAndSync(player, Stat.speed, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(defaultAmp-1, 35) : defaultAmp-1);
		}
	}
	
	/**
	 * Jump boost ability, not applied while flying.
	 */
	public static void jumpBoost(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player) && !player.field_71075_bZ.field_75100_b)
			StatHelper.addEffect(player, Stat.jump, 10, amp-1);
	}

	/**
	 * Acrobatic ability, not applied while flying.
	 */
	public static void acrobatics(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player) && !player.field_71075_bZ.field_75100_b)
			StatHelper.addEffect(player, Stat.acrobatics, 10, amp-1);
	}
	
	/**
	 * Fortitude ability.
	 */
	public static void fortitude(EntityPlayer player, int amp) {
		// Fortitude and the level-based methods below it follow the common pattern: void check,
		// 10-tick duration, amplifier amp-1, so amp 1 stores amplifier 0.
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.fortitude, 10, amp-1);
	}
	
	/**
	 * MentalDefense ability.
	 */
	public static void mentalDefense(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.mentalDefense, 10, amp-1);
	}
	
	/**
	 * Regeneration ability.
	 */
	public static void regeneration(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.regeneration, 10, amp-1);
	}
	
	/**
	 * Fire Resistance ability.
	 */
	public static void fireResistance(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.fireResistance, 10, amp-1);
	}
	
	/**
	 * Ice Resistance ability.
	 */
	public static void iceResistance(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.iceResistance, 10, amp-1);
	}
	
	/**
	 * This overload takes an amp and sets the stat itself, whereas the one-argument waterBreathing
	 * further down delegates to StatusAbility.
	 */
	public static void waterBreathing(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.waterBreathing, 10, amp-1);
	}
	
	/**
	 * The flight methods cap the shifted amplifier at 2 while the speed cap is on: amp 4 gives
	 * min(3, 2) = 2, and amp 2 gives 1 either way.
	 */
	public static void flight1(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.flight1, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(amp-1, 2) : amp-1);
	}
	
	public static void flight2(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.flight2, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(amp-1, 2) : amp-1);
	}
	
	public static void flight3(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.flight3, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(amp-1, 2) : amp-1);
	}
	
	public static void flight4(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.flight4, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(amp-1, 2) : amp-1);
	}
	
	/**
	 * Flight style 0 to 3 selects flight1 to flight4, with the same cap as the single methods; any
	 * other style value adds no flight effect. getFlightStyle is queried again for each comparison
	 * until one matches.
	 */
	public static void flightLegacy(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player)) {
			if (PlayerHelper.getFlightStyle(player) == 0)
				StatHelper.addEffect(player, Stat.flight1, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(amp-1, 2) : amp-1);
			else if (PlayerHelper.getFlightStyle(player) == 1)
				StatHelper.addEffect(player, Stat.flight2, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(amp-1, 2) : amp-1);
			else if (PlayerHelper.getFlightStyle(player) == 2)
				StatHelper.addEffect(player, Stat.flight3, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(amp-1, 2) : amp-1);
			else if (PlayerHelper.getFlightStyle(player) == 3)
				StatHelper.addEffect(player, Stat.flight4, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(amp-1, 2) : amp-1);
		}
	}
	
	/**
	 * Takes no level: enhancedVision always gets amplifier 4, and vacuumAdaptation below gets 1.
	 */
	public static void enhancedVision(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.enhancedVision, 10, 4);
	}
	
	public static void vacuumAdaptation(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.vacuumAdaptation, 10, 1);
	}
	
	/**
	 * Writes 10 into the INVISIBLE property instead of adding a stat effect, using
	 * setWithoutNotify rather than the set used by terror.
	 */
	public static void invisiblity(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			LegendsProperties.INVISIBLE.setWithoutNotify(player, 10);
	}
	
	public static void terror(EntityPlayer player, int rangeAmp) {
		// This overload sets the radius alone, while the three-argument one also sets the
		// caller's duration, in ticks. Both store rangeAmp without the -1 shift.
		if (!PlayerHelper.areAbilitiesVoid(player))
			LegendsProperties.TERROR_RANGE.set(player, rangeAmp);
	}
	
	public static void terror(EntityPlayer player, int rangeAmp, int duration) {
		if (!PlayerHelper.areAbilitiesVoid(player)) {
			LegendsProperties.TERROR.set(player, duration);
			LegendsProperties.TERROR_RANGE.set(player, rangeAmp);
		}
	}

	public static void sinistry(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.sinistry, 10, amp-1);
	}
	
	public static void magic(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.magicResistance, 10, amp-1);
	}
	
	/**
	 * Also skipped while MorphHelper reports a bat or wolf morph; these checks run only after the
	 * void test passes.
	 */
	public static void wallClimbing(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player) && !MorphHelper.isBat(player) && !MorphHelper.isWolf(player))
			StatHelper.addEffect(player, Stat.wallClimbing, 10, amp-1);
	}
	
	/**
	 * Like invisiblity, brute and wounding set a property value of 10 through setWithoutNotify
	 * rather than adding a stat effect.
	 */
	public static void brute(EntityPlayer player, int push) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			LegendsProperties.BRUTE.setWithoutNotify(player, 10);
	}
	
	public static void wounding(EntityPlayer player, int push) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			LegendsProperties.WOUNDING.setWithoutNotify(player, 10);
	}
	
	public static void bulletProof(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.bulletProof, 10, 0);
	}
	
	/**
	 * Uses fixed amplifier 1 with the syncing add; the two-argument composure below goes to
	 * StatusAbility instead.
	 */
	public static void composure(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffectAndSync(player, Stat.composure, 10, 1);
	}

	public static void kineticEnergyAbsorption(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.kineticEnergyAbsorption, 10, 0);
	}
	
	/**
	 * Added only when gammaEmissions is not already active, with 100 ticks and amplifier 0, so
	 * repeated calls do not reset the duration of an effect already present.
	 */
	public static void gammaEmissions(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player) && !StatHelper.isAbilityActive(player, Stat.gammaEmissions))
			StatHelper.addEffectAndSync(player, Stat.gammaEmissions, 100, 0);
	}
	
	public static void asgardian(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.asgardian, 10, 1);
	}
	
	public static void intangibility(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.intangibility, 10, 0);
	}
	
	/**
	 * Also needs applied to be true; amp is stored as given, not shifted like most levels here.
	 */
	public static void recovery(EntityPlayer player, int amp, boolean applied) {
		if (!PlayerHelper.areAbilitiesVoid(player) && applied == true)
			StatHelper.addEffect(player, Stat.recovery, 10, amp);
	}
	
	public static void dreamDemon(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.dreamDemon, 10, 0);
	}
	
	public static void dreamWarrior(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.dreamWarrior, 10, 0);
	}
	
	/**
	 * type is shifted like a level, so type 1 stores amplifier 0; stepAssist below does the same.
	 */
	public static void heatVision(EntityPlayer player, int type) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.heatVision, 10, type-1);
	}
	
	public static void stepAssist(EntityPlayer player, int type) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.stepAssist, 10, type-1);
	}
	
	public static void stealth(EntityPlayer player) {
		// Also requires the LegendsGameRules.stealth rule to be true in the player's world; when
		// it is false nothing is added, even for a player whose abilities are not void.
		if (!PlayerHelper.areAbilitiesVoid(player) && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.stealth))
			StatHelper.addEffectAndSync(player, Stat.stealth, 10, 0);
	}
	
	public static void stalk(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.stalking, 10, 0);
	}
	
	/**
	 * Sets up two long-lived effects with duration 1000000: speedForce at amplifier 1, added only
	 * when absent, and speedForceType, whose amplifier holds maxSpeed without the -1 shift.
	 */
	public static void speedForce(EntityPlayer player, int maxSpeed) {
		if (!PlayerHelper.areAbilitiesVoid(player)) {
			if (!StatHelper.isAbilityActive(player, Stat.speedForce)) 
				StatHelper.addEffectAndSync(player, Stat.speedForce, 1000000, 1);

			// speedForceType is re-added only when it is missing or its amplifier differs from
			// maxSpeed. For example, a stored amplifier of 3 with maxSpeed 5 triggers an update to
			// 5, while a stored 5 with maxSpeed 5 makes no call.
			if (StatHelper.isAbilityActive(player, Stat.speedForce) && StatHelper.isAbilityActive(player, Stat.speedForceType) && StatHelper.getEffect(player, Stat.speedForceType).amplifier != maxSpeed) 
				StatHelper.addEffectAndSync(player, Stat.speedForceType, 1000000, maxSpeed);
			else if (StatHelper.isAbilityActive(player, Stat.speedForce) && !StatHelper.isAbilityActive(player, Stat.speedForceType))
				StatHelper.addEffectAndSync(player, Stat.speedForceType, 1000000, maxSpeed);
		}
	}
	
	/**
	 * type is passed through as the amplifier without the -1 shift.
	 */
	public static void spiderSense(EntityPlayer player, int type) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.spiderSense, 10, type);
	}
	
	/**
	 * Players go through the void check, but any other living entity gets hypnosis
	 * unconditionally, since areAbilitiesVoid is only called on players here; dweller below
	 * follows the same split.
	 */
	public static void hypnosis(EntityLivingBase entity) {
		if (entity instanceof EntityPlayer) {
			if (!PlayerHelper.areAbilitiesVoid((EntityPlayer) entity))
				StatHelper.addEffect((EntityPlayer) entity, Stat.hypnosis, 10, 0);
		} else
			StatHelper.addEffect(entity, Stat.hypnosis, 10, 0);
	}
	
	public static void dweller(EntityLivingBase entity) {
		if (entity instanceof EntityPlayer) {
			if (!PlayerHelper.areAbilitiesVoid((EntityPlayer) entity))
				StatHelper.addEffect((EntityPlayer) entity, Stat.dweller, 10, 0);
		} else
			StatHelper.addEffect(entity, Stat.dweller, 10, 0);
	}
	
	/**
	 * Sets the DWELLER_BOOST flag to true through setWithoutNotify, with the same player-only void
	 * check as dweller.
	 */
	public static void dwellerBoost(EntityLivingBase entity) {
		if (entity instanceof EntityPlayer) {
			if (!PlayerHelper.areAbilitiesVoid((EntityPlayer) entity))
				LegendsProperties.DWELLER_BOOST.setWithoutNotify(entity, true);
		} else
			LegendsProperties.DWELLER_BOOST.setWithoutNotify(entity, true);
	}
	
	/**
	 * Runs without the areAbilitiesVoid check, uses a 20-tick duration, and passes range unshifted
	 * as the amplifier through the syncing add.
	 */
	public static void radarSense(EntityPlayer player, int range) {
		StatHelper.addEffectAndSync(player, Stat.radarSense, 20, range);
	}

	/**
	 * The forms below hand over to the status abilities, which hold the newer behaviour.
	 */
	public static void waterBreathing(EntityPlayer player) {
		StatusAbility.waterBreathing.run(player);
	}

	/**
	 * stealthed is passed on as given; this overload performs neither the void check nor the game
	 * rule check of the one-argument stealth.
	 */
	public static void stealth(EntityPlayer player, boolean stealthed) {
		StatusAbility.stealth.run(player, stealthed);
	}

	public static void composure(EntityPlayer player, boolean isComposed) {
		StatusAbility.composure.run(player, isComposed);
	}

	/**
	 * The strength level currently held (see StatusStrength.getAmplifier).
	 */
	public static int getStrength(EntityPlayer player) {
		return StatusAbility.strength.getAmplifier(player);
	}

	/**
	 * flight2 held for duration ticks, where the one above holds it for 10.
	 */
	public static void flight2(EntityPlayer player, int duration, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.flight2, duration, PlayerHelper.isSpeedCapped(player) ? Math.min(amp-1, 2) : amp-1);
	}

	/**
	 * flight5 follows the flight1 to flight4 pattern and cap, but flightLegacy never selects it.
	 */
	public static void flight5(EntityPlayer player, int amp) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.flight5, 10, PlayerHelper.isSpeedCapped(player) ? Math.min(amp-1, 2) : amp-1);
	}

	/**
	 * Sets magicResistance at a fixed amplifier of 0, while magic(player, amp) targets the same
	 * stat with a shifted amp.
	 */
	public static void magicResistance(EntityPlayer player) {
		if (!PlayerHelper.areAbilitiesVoid(player))
			StatHelper.addEffect(player, Stat.magicResistance, 10, 0);
	}

	/**
	 * Keeps the food level full.
	 */
	public static void hungerNegation(EntityPlayer player) {
		// Sets the food level to 20 directly on each call, outside the stat effect system.
		if (!PlayerHelper.areAbilitiesVoid(player))
			player.func_71024_bL().func_75114_a(20);
	}
}
