/*
 * Applies the status effects of the Diablo and Erebus sword hits to one target, each method
 * running a chain of independent checks where a zero or negative duration or cost skips that
 * effect. The shorter overload of each passes -1 as the weakness amplifier, which leaves weakness
 * off. Stamina and mana are drawn only from players, through AttributeHelper, which also syncs the
 * new value.
 */
package com.ralnonia.legends.utils.entities;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Status effects applied by the Eidolon's Diablo and Erebus swords.
 */
public final class ShadowEidolonEffects {

    private ShadowEidolonEffects() {}

    public static void applyDiabloSwordEffects(LivingEntity target, int bleedTicks, boolean strongerBleed,
                                               int groundedTicks, int antiHealTicks, int staminaCost,
                                               int staggeredTicks) {
        applyDiabloSwordEffects(target, bleedTicks, strongerBleed, groundedTicks, antiHealTicks,
                staminaCost, staggeredTicks, -1);
    }

    /**
     * Bleeding depends only on whether the target has blood, so it is set even when bleedTicks is
     * zero or negative, unlike the other effects, which check their duration first.
     */
    public static void applyDiabloSwordEffects(LivingEntity target, int bleedTicks, boolean strongerBleed,
                                               int groundedTicks, int antiHealTicks, int staminaCost,
                                               int staggeredTicks, int weaknessAmplifier) {
        if (EntityHelper.hasBlood(target))
            EntityHelper.setBleeding(target, bleedTicks, strongerBleed);
        if (groundedTicks > 0)
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), groundedTicks, 1);
        if (antiHealTicks > 0)
            LegendsAbilities.addEffect(target, LegendsAbilities.ANTI_HEAL.get(), antiHealTicks, 1);
        // The stagger roll is drawn from the target's random source on every call, before
        // staggeredTicks is checked, so a hit that cannot stagger still consumes a roll.
        int chance = target.m_217043_().m_188503_(100);
        if (chance <= 15 && staggeredTicks > 0)
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), staggeredTicks, 1);
        // Weakness always lasts 80 ticks; an amplifier of 0 still applies it, and only negative
        // values skip it.
        if (weaknessAmplifier >= 0)
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 80, weaknessAmplifier);
        if (target instanceof Player player && staminaCost > 0)
            AttributeHelper.consumeStaminaAndSync(player, staminaCost);
    }

    public static void applyErebusSwordEffects(LivingEntity target, int necrosisTicks, int intimidatedTicks,
                                               int vulnerableTicks, int manaCost, int staggeredTicks,
                                               boolean guaranteedDarkness) {
        applyErebusSwordEffects(target, necrosisTicks, intimidatedTicks, vulnerableTicks, manaCost,
                staggeredTicks, guaranteedDarkness, -1);
    }

    public static void applyErebusSwordEffects(LivingEntity target, int necrosisTicks, int intimidatedTicks,
                                               int vulnerableTicks, int manaCost, int staggeredTicks,
                                               boolean guaranteedDarkness, int weaknessAmplifier) {
        if (necrosisTicks > 0)
            LegendsAbilities.addEffect(target, LegendsAbilities.NECROSIS.get(), necrosisTicks, 1);
        if (intimidatedTicks > 0)
            LegendsAbilities.addEffect(target, LegendsAbilities.INTIMIDATED.get(), intimidatedTicks, 1);
        // Vulnerable is given 5 as its last argument, while the other custom effects here are
        // given 1.
        if (vulnerableTicks > 0)
            LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), vulnerableTicks, 5);
        int chance = target.m_217043_().m_188503_(100);
        if (chance <= 15 && staggeredTicks > 0)
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), staggeredTicks, 1);
        if (weaknessAmplifier >= 0)
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 80, weaknessAmplifier);
        // With guaranteedDarkness the target gets 50 ticks of darkness outright; otherwise
        // darkness needs a second random float below 0.10, drawn after the stagger roll.
        if (guaranteedDarkness) {
            LegendsAbilities.addEffect(target, MobEffects.f_216964_, 50, 1);
        } else if (target.m_217043_().m_188501_() < 0.10F) {
            if (target.m_217043_().m_188499_())
                LegendsAbilities.addEffect(target, MobEffects.f_216964_, 50, 1);
            else
                LegendsAbilities.addEffect(target, MobEffects.f_216964_, 50, 1);
        }
        // Mana is charged last, after every effect has been applied, and only when manaCost is
        // positive.
        if (target instanceof Player player && manaCost > 0)
            AttributeHelper.consumeManaAndSync(player, manaCost);
    }
}
