/*
 * A passive ability that, while a player carries it, marks living attackers as recklessness
 * targets through SuperHeroesCombatHelper and can fire a short-range solar burst. onHurt runs for
 * hurt events and only marks the attacker. tryReleaseSolarCounter is handed a damage source by its
 * caller, marks the attacker the same way and then runs the burst. The burst's cooldown is kept
 * per player as a game-time tick in the player's persistent data, so it holds across separate
 * calls.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.utils.SuperHeroesCombatHelper;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class WomanOfTomorrowAbility extends LegendsPassiveAbility {

    /**
     * Persistent-data key for the game tick of the last burst; a stored 0 is read as "never
     * fired".
     */
    private static final String LAST_SOLAR_COUNTER_TICK_TAG = "WomanOfTomorrowLastSolarCounterTick";
    /**
     * The minimum gap between bursts, in ticks. If the last burst was at tick 100, a burst at 109
     * is skipped and one at 110 goes through.
     */
    private static final int SOLAR_COUNTER_COOLDOWN = 10;
    private static final double SOLAR_COUNTER_RADIUS = 4.0D;
    private static final float SOLAR_COUNTER_DAMAGE = 4.0F;

    public WomanOfTomorrowAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);

        // Stops for non-players, players without this effect, and the client side, so marking
        // happens only in the server-side pass.
        if (!(event.getEntity() instanceof Player player) || !player.m_21023_(this) || player.m_9236_().f_46443_) return;

        Entity source = event.getSource().m_7639_();
        // releaseSolarCounter passes its 4-block radius here, while this call passes
        // Double.MAX_VALUE, so distance does not limit which attacker gets marked.
        if (source instanceof LivingEntity attacker && SuperHeroesCombatHelper.isValidTarget(player, attacker, Double.MAX_VALUE)) {
        	SuperHeroesCombatHelper.markRecklessnessTarget(player, attacker);
        }
    }

    public void tryReleaseSolarCounter(Player player, DamageSource source) {
        if (!player.m_21023_(SuperHeroesAbilities.WOMAN_OF_TOMORROW.get()) || player.m_9236_().f_46443_) return;

        // Only damage with a living responsible entity triggers the counter; a source with none
        // does nothing.
        if (source.m_7639_() instanceof LivingEntity attacker && SuperHeroesCombatHelper.isValidTarget(player, attacker, Double.MAX_VALUE)) {
            SuperHeroesCombatHelper.markRecklessnessTarget(player, attacker);
            releaseSolarCounter(player);
        }
    }

    private void releaseSolarCounter(Player player) {
        long gameTime = player.m_9236_().m_46467_();
        long lastCounterTick = player.getPersistentData().m_128454_(LAST_SOLAR_COUNTER_TICK_TAG);
        // A stored 0 skips the cooldown test, so the first burst is not blocked even when the game
        // time is still below 10.
        if (lastCounterTick > 0L && gameTime - lastCounterTick < SOLAR_COUNTER_COOLDOWN) {
            return;
        }

        // The timestamp is written before the ServerLevel check, so the cooldown starts even when
        // no burst is drawn.
        player.getPersistentData().m_128356_(LAST_SOLAR_COUNTER_TICK_TAG, gameTime);

        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        Vec3 center = player.m_20191_().m_82399_();
        level.m_8767_(SuperHeroesParticles.SOLAR.get(), center.f_82479_, center.f_82480_, center.f_82481_, 28, 1.0D, 0.55D, 1.0D, 0.08D);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.0F, 1.2F);

        AABB area = player.m_20191_().m_82400_(SOLAR_COUNTER_RADIUS);
        // The box is grown 4 blocks on each side. Each candidate is then filtered by the helper's
        // 4-block check and by line of sight.
        for (LivingEntity target : level.m_45976_(LivingEntity.class, area)) {
            if (!SuperHeroesCombatHelper.isValidTarget(player, target, SOLAR_COUNTER_RADIUS) || !player.m_142582_(target)) continue;

            // Knockback follows only when the hurt call returns true, meaning the damage landed.
            if (target.m_6469_(LegendsDamageSource.solar(level, target, player, 20, false, true), SOLAR_COUNTER_DAMAGE)) {
                // This is the direction from the player to the target with Y set to zero, so the
                // push is flat apart from the fixed 0.12 lift.
                Vec3 knockback = target.m_20182_().m_82546_(player.m_20182_()).m_82542_(1.0D, 0.0D, 1.0D);
                // A target at nearly the same x/z gives a vector too short to normalize, so it
                // gets damage but no push.
                if (knockback.m_82556_() > 0.0001D) {
                    knockback = knockback.m_82541_().m_82490_(0.45D);
                    target.m_5997_(knockback.f_82479_, 0.12D, knockback.f_82481_);
                    target.f_19864_ = true;
                }
            }
        }
    }

    public boolean shouldRenderIcon() {
        return true;
    }
}
