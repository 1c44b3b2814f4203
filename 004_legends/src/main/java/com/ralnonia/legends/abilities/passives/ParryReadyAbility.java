/*
 * Handles a successful parry: onAttackAttempt receives the player and the incoming DamageSource.
 * It plays an animation and sounds, removes PARRY_READY, and spawns particles on the server. It
 * then counters the source's living attacker for 24 damage and every other valid living entity
 * within 3 blocks for 12. counterTarget applies sounds and timed debuffs only when the damage is
 * accepted. Adding and removing the effect is synced to tracking clients.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class ParryReadyAbility extends LegendsPassiveAbility {

    public ParryReadyAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    /**
     * Unlike update, the remove packet names LegendsAbilities.PARRY_READY.get() rather than this.
     */
    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return livingEntity;
        }).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), LegendsAbilities.PARRY_READY.get()));
    }

    /**
     * Trackers get a fixed 1200-tick instance whatever the real duration is.
     */
    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(livingEntity, attributeMap, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return livingEntity;
        }).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 1200, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity livingEntity) {
        super.startTracking(event, livingEntity);
        if (EntityHelper.hasAbility(livingEntity, this)) {
            sendEffectToTracker(event, livingEntity);
        }
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

    public void onAttackAttempt(Player player, DamageSource source) {
        AnimationHelper.playAnimation(player, LegendsAnimations.SONICPUNCH_RIGHT);
        // PARRY_READY is removed before any counter damage is dealt.
        player.m_21195_(LegendsAbilities.PARRY_READY.get());
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12346_, 1.0F, 0.8F);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.0F, 1.1F);

        // Particles are only spawned when the level is a ServerLevel.
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123797_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.6, player.m_20189_(), 12, 0.45, 0.45, 0.45, 0.18);
            serverLevel.m_8767_(ParticleTypes.f_123747_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
        }

        // A null attacker means only the area counters below run.
        LivingEntity attacker = getCounterAttacker(player, source);
        if (attacker != null) {
            counterTarget(player, attacker, 24.0f, true);
        }

        // Searches the player's box grown by 3 on every side. The primary attacker is skipped so
        // it is not hit a second time.
        for (LivingEntity nearbyTarget : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3.0))) {
            if (nearbyTarget == attacker || !isValidCounterTarget(player, nearbyTarget)) continue;
            counterTarget(player, nearbyTarget, 12.0f, false);
        }
    }

    private static LivingEntity getCounterAttacker(Player player, DamageSource source) {
        // Prefers m_7639_ when it is living, otherwise m_7640_. Returns null when the chosen
        // entity is not living or fails isValidCounterTarget.
        Entity sourceEntity = source.m_7639_() instanceof LivingEntity ? source.m_7639_() : source.m_7640_();
        return sourceEntity instanceof LivingEntity living && isValidCounterTarget(player, living) ? living : null;
    }

    private static boolean isValidCounterTarget(Player player, LivingEntity target) {
        // Excludes the player, entities where m_6084_ is false or m_5833_ is true, entities
        // m_7307_ with the player, and armor stands where m_31677_ holds.
        return target != player && target.m_6084_() && !target.m_5833_() && !player.m_7307_(target) && !(target instanceof ArmorStand stand && stand.m_31677_());
    }

    private static void counterTarget(Player player, LivingEntity target, float damage, boolean primary) {
        // If m_6469_ rejects the damage, no sounds or effects follow.
        if (!target.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), target, player, 40, false, true), damage)) {
            return;
        }

        LegendsSounds.playSoundAtEntity(target, LegendsSounds.HIT, primary ? 1.2F : 0.8F, primary ? 0.8F : 1.0F);
        LegendsSounds.playSoundAtEntity(target, primary ? LegendsSounds.HARD_KICK : LegendsSounds.KICK, primary ? 1.0F : 0.7F, 1.0F);
        // Sounds play on both sides, but debuffs are applied on the server only.
        if (target.m_9236_().f_46443_) {
            return;
        }

        // Example: a primary counter on a non-player gives f_19597_ for 50 ticks at amplifier 4,
        // f_19613_ for 50 ticks at amplifier 2, CRIPPLE for 60 ticks and STAGGERED for 16 ticks.
        // Against a player the first two last 30 ticks and STAGGERED lasts 8.
        int controlTicks = primary
                ? (target instanceof Player ? 30 : 50)
                : 20;
        int staggerTicks = primary
                ? (target instanceof Player ? 8 : 16)
                : 8;
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, controlTicks, primary ? 4 : 2);
        LegendsAbilities.addEffect(target, MobEffects.f_19613_, controlTicks, primary ? 2 : 1);
        LegendsAbilities.addEffect(target, LegendsAbilities.CRIPPLE.get(), primary ? 60 : 30, 1);
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), staggerTicks, 1);
    }
}
