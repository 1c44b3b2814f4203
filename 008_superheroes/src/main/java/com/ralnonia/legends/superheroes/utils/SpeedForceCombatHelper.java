/*
 * Runs a server-side area punch around a player. Each eligible living entity within three blocks
 * of the player's box takes the player's melee damage from a speed force or negative speed force
 * source. Each one actually hurt then gets debuffs chosen by that variant.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;

public final class SpeedForceCombatHelper {

    /**
     * Passed to both damage sources and used as the duration of every effect applied.
     */
    private static final int AOE_PUNCH_DURATION = 40;

    private SpeedForceCombatHelper() {
    }

    public static void applyAoePunch(Player player, boolean negativeSpeedforce) {
        // Fires only on the server, only while f_20913_ equals exactly 1, and never for a
        // spectator.
        if (player.m_9236_().f_46443_ || player.f_20913_ != 1 || player.m_5833_()) return;

        double radius = 3.0d;
        // The box is grown by 3 on every side, so a 0.6-wide player box becomes 6.6 wide.
        for (LivingEntity living : player.m_9236_().m_45976_(
                LivingEntity.class, player.m_20191_().m_82400_(radius))) {
            if (!isValidAoeTarget(player, living)) continue;

            boolean hurt = negativeSpeedforce
                    ? living.m_6469_(SuperHeroesDamageSource.negativeSpeedforce(
                    living.m_9236_(), living, player, AOE_PUNCH_DURATION, false, true),
                    (float) EntityHelper.getMeleeDamage(player))
                    : living.m_6469_(SuperHeroesDamageSource.speedforce(
                    living.m_9236_(), living, player, AOE_PUNCH_DURATION, false, true),
                    (float) EntityHelper.getMeleeDamage(player));

            if (!hurt) continue;

            if (negativeSpeedforce) {
                if (living instanceof Player targetPlayer) {
                    AttributeHelper.consumeManaAndSync(targetPlayer, 5);
                }
                LegendsAbilities.addEffect(living, MobEffects.f_19613_, AOE_PUNCH_DURATION, 1);
                // A random float below 0.5 makes the extra stagger roughly a one-in-two chance.
                if (player.m_217043_().m_188501_() < 0.50f) {
                    LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), AOE_PUNCH_DURATION, 1);
                }
            } else {
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, AOE_PUNCH_DURATION, 4);
                LegendsAbilities.addEffect(living, LegendsAbilities.VULNERABLE.get(), AOE_PUNCH_DURATION, 20);
            }
        }
    }

    /**
     * A target must be another living, non-allied entity in the player's line of sight, and not an
     * armor stand whose m_31677_ is true.
     */
    private static boolean isValidAoeTarget(Player player, LivingEntity living) {
        return living != player
                && living.m_6084_()
                && !player.m_7307_(living)
                && player.m_142582_(living)
                && !(living instanceof ArmorStand armor && armor.m_31677_());
    }
}
