/*
 * Drives a smoke cloud entity on the server every fourth tick. It spawns two particle bursts, then
 * affects living entities within 4 blocks that have a clear path to the cloud. The owner and its
 * allies get one effect, plus stealth cover and silence if they have the stealth ability. All
 * others get a different effect, and mobs that have it while targeting the owner or an ally lose
 * their target.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;

public final class SmokeCoverHelper {
    public static final int CLOUD_DURATION_TICKS = 100;

    private SmokeCoverHelper() {
    }

    public static void tickCloud(Entity cloud, Entity owner) {
        if (!(cloud.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        // Each 20-tick effect given here is renewed every 4 ticks, so it lasts while the entity
        // stays in range and wears off about one second after it leaves.
        if (cloud.f_19797_ % 4 != 0) {
            return;
        }
        level.m_8767_(LegendsParticles.LARGE_CAMP_SMOKE.get(), cloud.m_20185_(), cloud.m_20186_() + 0.7, cloud.m_20189_(), 12, 1.8, 0.7, 1.8, 0.03);
        level.m_8767_(ParticleTypes.f_123755_, cloud.m_20185_(), cloud.m_20186_() + 0.5, cloud.m_20189_(), 8, 1.5, 0.5, 1.5, 0.02);
        // Without an owner the cloud only shows particles and affects nobody.
        if (owner == null) {
            return;
        }
        // The box is inflated by 4, and the squared-distance limit of 16 then trims it to a sphere
        // of radius 4.
        for (var living : level.m_45976_(LivingEntity.class, cloud.m_20191_().m_82400_(4.0))) {
            if (!living.m_6084_() || living.m_5833_() || living instanceof ArmorStand || cloud.m_20280_(living) > 16.0 || !SuperHeroesEntityHelper.hasClearPath(cloud, living)) {
                continue;
            }
            if (living == owner || owner.m_7307_(living)) {
                LegendsAbilities.addEffect(living, MobEffects.f_19609_, 20, 0);
                if (living instanceof Player player && EntityHelper.hasAbility(player, LegendsAbilities.STEALTH.get())) {
                    StealthAbility.grantCover(player, 20);
                    StealthAbility.grantSilence(player, 20);
                }
            } else {
                LegendsAbilities.addEffect(living, MobEffects.f_19610_, 20, 0);
                // Clearing the target happens only if the effect actually landed, so entities
                // immune to it keep targeting.
                if (living.m_21023_(MobEffects.f_19610_) && living instanceof Mob mob
                        && mob.m_5448_() != null && (mob.m_5448_() == owner || owner.m_7307_(mob.m_5448_()))) {
                    mob.m_6710_(null);
                }
            }
        }
    }
}
