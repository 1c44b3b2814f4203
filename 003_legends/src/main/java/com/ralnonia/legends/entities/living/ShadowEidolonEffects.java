/*
 * Applies a hit target's debuffs for two sword styles, each applying only the timed effects whose
 * tick count is positive, a random stagger roll, optional weakness and a resource drain that only
 * players suffer. The shorter overloads pass -1 as weaknessAmplifier, which skips weakness. The
 * Diablo path adds bleeding, grounded and anti-heal effects and drains stamina. The Erebus path
 * adds necrosis, intimidated and vulnerable effects plus darkness and drains mana.
 */
package com.ralnonia.legends.entities.living;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Shared debuff helpers for the Diablo and Erebus sword effects.
 */
public final class ShadowEidolonEffects {

    /**
     * Weakness always lasts this many ticks; callers choose only its amplifier.
     */
    private static final int HEALTH_THREAT_WEAKNESS_DURATION = 80;

    private ShadowEidolonEffects() {
    }

    public static void applyDiabloSwordEffects(
            LivingEntity target,
            int bleedTicks,
            boolean bleedingII,
            int groundedTicks,
            int antiHealTicks,
            int staminaDrain,
            int staggeredTicks) {
        // Passing -1 keeps weakness off for callers that do not use it.
        applyDiabloSwordEffects(target, bleedTicks, bleedingII, groundedTicks, antiHealTicks, staminaDrain, staggeredTicks, -1);
    }

    public static void applyDiabloSwordEffects(
            LivingEntity target,
            int bleedTicks,
            boolean bleedingII,
            int groundedTicks,
            int antiHealTicks,
            int staminaDrain,
            int staggeredTicks,
            int weaknessAmplifier) {

        // Bleeding depends only on EntityHelper.hasBlood; unlike the other effects, bleedTicks is
        // not checked for being positive.
        if (EntityHelper.hasBlood(target)) {
            EntityHelper.setBleeding(target, bleedTicks, bleedingII);
        }
        if (groundedTicks > 0) {
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.GROUNDED.get(), groundedTicks, 1);
        }
        if (antiHealTicks > 0) {
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.ANTI_HEAL.get(), antiHealTicks, 1);
        }

        // The roll is drawn on every call, even when staggeredTicks is 0, and stagger follows only
        // when it is at or below 15.
        int randomChance = target.m_217043_().m_188503_(100);
        if (randomChance <= 15 && staggeredTicks > 0) {
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.STAGGERED.get(), staggeredTicks, 1);
        }

        // An amplifier of 0 still applies weakness; only negative values skip it.
        if (weaknessAmplifier >= 0) {
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, HEALTH_THREAT_WEAKNESS_DURATION, weaknessAmplifier);
        }

        // Stamina is drained only from players and only for a positive amount.
        if (target instanceof Player player && staminaDrain > 0) {
            AttributeHelper.consumeStaminaAndSync(player, staminaDrain);
        }
    }

    public static void applyErebusSwordEffects(
            LivingEntity target,
            int necrosisTicks,
            int intimidatedTicks,
            int vulnerableTicks,
            int manaDrain,
            int staggeredTicks,
            boolean guaranteedDarkness) {
        applyErebusSwordEffects(target, necrosisTicks, intimidatedTicks, vulnerableTicks, manaDrain, staggeredTicks, guaranteedDarkness, -1);
    }

    public static void applyErebusSwordEffects(
            LivingEntity target,
            int necrosisTicks,
            int intimidatedTicks,
            int vulnerableTicks,
            int manaDrain,
            int staggeredTicks,
            boolean guaranteedDarkness,
            int weaknessAmplifier) {

        if (necrosisTicks > 0) {
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.NECROSIS.get(), necrosisTicks, 1);
        }
        if (intimidatedTicks > 0) {
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.INTIMIDATED.get(), intimidatedTicks, 1);
        }
        if (vulnerableTicks > 0) {
            // Vulnerable is applied at amplifier 5, while the other custom effects here use 1.
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.VULNERABLE.get(), vulnerableTicks, 5);
        }

        int randomChance = target.m_217043_().m_188503_(100);
        if (randomChance <= 15 && staggeredTicks > 0) {
            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.STAGGERED.get(), staggeredTicks, 1);
        }

        if (weaknessAmplifier >= 0) {
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, HEALTH_THREAT_WEAKNESS_DURATION, weaknessAmplifier);
        }

        // A guaranteed flag always applies 50 ticks of darkness; otherwise darkness follows only
        // when m_188501_() is below 0.1F.
        if (guaranteedDarkness) {
            LegendsAbilities.addEffect(target, MobEffects.f_216964_, 50, 1);
        } else if (target.m_217043_().m_188501_() < 0.1F) {
            if (target.m_217043_().m_188499_()) {
                LegendsAbilities.addEffect(target, MobEffects.f_216964_, 50, 1);
            } else {
                LegendsAbilities.addEffect(target, MobEffects.f_216964_, 50, 1);
            }
        }

        // As with stamina, mana is drained only from players and only for a positive amount.
        if (target instanceof Player player && manaDrain > 0) {
            AttributeHelper.consumeManaAndSync(player, manaDrain);
        }
    }
}
