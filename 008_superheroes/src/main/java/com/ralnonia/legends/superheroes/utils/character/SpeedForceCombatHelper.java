/*
 * On the first tick of a server-side swing by a non-spectator player, hits every valid living
 * entity within 3 blocks of the player's box with the player's melee damage, using a speedforce or
 * negative-speedforce damage source. Debuffs go only to targets that actually took damage.
 * Negative mode drains 5 mana from player targets, adds one effect and has a 50% chance to add
 * staggered; normal mode adds an effect at amplifier 4 plus vulnerable.
 */
package com.ralnonia.legends.superheroes.utils.character;

import java.util.List;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;

/**
 * Shared Speedforce melee area effects.
 */
public final class SpeedForceCombatHelper {

    /**
     * Duration in ticks, shared by the damage sources and every effect.
     */
    private static final int AOE_PUNCH_DURATION = 40;

    private SpeedForceCombatHelper() {
    }

    /**
     * Damages and debuffs entities around a player at the start of a swing.
     */
    public static void applyAoePunch(Player player, boolean isNegativeSpeedforce) {
        // The counter check limits the hit to a single tick of the swing.
        if (player.m_9236_().f_46443_ || player.f_20913_ != 1 || player.m_5833_()) {
            return;
        }

        List<LivingEntity> targets = player.m_9236_().m_45976_(LivingEntity.class,
                player.m_20191_().m_82400_(3.0));
        for (LivingEntity target : targets) {
            if (!isValidAoeTarget(player, target)) {
                continue;
            }

            boolean damaged;
            if (isNegativeSpeedforce) {
                damaged = target.m_6469_(SuperHeroesDamageSource.negativeSpeedforce(
                        target.m_9236_(), target, player, AOE_PUNCH_DURATION, false, true),
                        (float) EntityHelper.getMeleeDamage(player));
            } else {
                damaged = target.m_6469_(SuperHeroesDamageSource.speedforce(
                        target.m_9236_(), target, player, AOE_PUNCH_DURATION, false, true),
                        (float) EntityHelper.getMeleeDamage(player));
            }
            // Targets that rejected the damage get no effects.
            if (!damaged) {
                continue;
            }

            if (isNegativeSpeedforce) {
                if (target instanceof Player targetPlayer) {
                    AttributeHelper.consumeManaAndSync(targetPlayer, 5);
                }
                LegendsAbilities.addEffect(target, MobEffects.f_19613_, AOE_PUNCH_DURATION, 1);
                if (player.m_217043_().m_188501_() < 0.5f) {
                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(),
                            AOE_PUNCH_DURATION, 1);
                }
            } else {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, AOE_PUNCH_DURATION, 4);
                LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(),
                        AOE_PUNCH_DURATION, 20);
            }
        }
    }

    private static boolean isValidAoeTarget(Player player, LivingEntity target) {
        // Excludes the player, dead targets, allies, targets out of line of sight, and armor
        // stands passing their flag check.
        return target != player && target.m_6084_() && !player.m_7307_(target)
                && player.m_142582_(target) && !(target instanceof ArmorStand armorStand
                && armorStand.m_31677_());
    }
}
