/*
 * Applies gamma poison as a server-side damage-over-time effect whose strength ramps with
 * continuous exposure. Each tick update counts exposure in the entity's persistent data, capped at
 * 200, and deals damage every 20th tick. That damage is credited to the player whose id was stored
 * under GAMMA_SOURCE_ID_TAG if that player still resolves, and extra vanilla effects are layered
 * on at 60, 100 and 160 exposure. onHeal scales incoming healing by amplifier, while the m_6386_
 * and m_6385_ overrides mirror the effect to tracking clients and reset the stored counters.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class GammaPoisonPassiveAbility extends LegendsPassiveAbility {

    /**
     * The three keys share the entity's persistent data; GammaRagePassiveAbility writes the source
     * id under the same literal string, so the two strings must stay equal.
     */
    private static final String GAMMA_EXPOSURE_TAG = "superheroesGammaExposureTicks";
    private static final String GAMMA_LAST_ACTIVE_TAG = "superheroesGammaLastPoisonTick";
    private static final String GAMMA_SOURCE_ID_TAG = "superheroesGammaSourceId";

    public GammaPoisonPassiveAbility(String name, MobEffectCategory categoryType) {
        super(name, categoryType);
    }

    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Gamma radiation destabilizes the target, dealing damage over time, reducing healing received, and worsening with prolonged exposure."));
        return description;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        // Returns when the level's f_46443_ flag is set, so counters and damage advance only where
        // it is false.
        if (entity.m_9236_().f_46443_) return;
        if (!EntityHelper.hasAbility(entity, this)) return;
        MobEffectInstance instance = entity.m_21221_().get(this);
        if (instance == null) return;
        int amplifier = instance.m_19564_();
        int exposureTicks = entity.getPersistentData().m_128451_(GAMMA_EXPOSURE_TAG);
        // Exposure grows by one per update and stops at 200, so the 160 threshold is reached after
        // 160 updates and then stays reached.
        exposureTicks = Math.min(exposureTicks + 1, 200);
        entity.getPersistentData().m_128405_(GAMMA_EXPOSURE_TAG, exposureTicks);
        // Tick counts restart when the entity is reloaded, so a gap means the stored source id
        // belongs to an earlier load and no longer names the same entity.
        if (entity.getPersistentData().m_128441_(GAMMA_LAST_ACTIVE_TAG)
                && entity.getPersistentData().m_128451_(GAMMA_LAST_ACTIVE_TAG) != entity.f_19797_ - 1)
            entity.getPersistentData().m_128473_(GAMMA_SOURCE_ID_TAG);
        entity.getPersistentData().m_128405_(GAMMA_LAST_ACTIVE_TAG, entity.f_19797_);
        // getGammaDamage sees the already-incremented exposure; a stored id of 0, or one that no
        // longer resolves to a Player, falls back to the entity's m_269425_ source.
        if (entity.f_19797_ % 20 == 0) {
            float damage = getGammaDamage(amplifier, exposureTicks);
            int sourceId = entity.getPersistentData().m_128451_(GAMMA_SOURCE_ID_TAG);
            if (sourceId != 0 && entity.m_9236_().m_6815_(sourceId) instanceof Player sourcePlayer) {
                entity.m_6469_(SuperHeroesDamageSource.gamma(sourcePlayer.m_9236_(), entity, sourcePlayer, 40, false, true), damage);
            } else {
                entity.m_6469_(entity.m_269291_().m_269425_(), damage);
            }
        }
        // Each extra effect lasts 60 ticks but is reapplied every 40th tick, so it stays on
        // without gaps while exposure holds above its threshold.
        if (exposureTicks >= 60 && entity.f_19797_ % 40 == 0)
            LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 60, 1);
        if (exposureTicks >= 100 && entity.f_19797_ % 40 == 0)
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 60, 1);
        if (exposureTicks >= 160 && entity.f_19797_ % 40 == 0)
            LegendsAbilities.addEffect(entity, MobEffects.f_19599_, 60, 1);
    }

    @Override
    public void onHeal(LivingHealEvent event) {
        super.onHeal(event);
        LivingEntity entity = event.getEntity();
        if (!EntityHelper.hasAbility(entity, this)) return;
        MobEffectInstance instance = entity.m_21221_().get(this);
        if (instance == null) return;
        int amplifier = instance.m_19564_();
        // Healing shrinks by 10% per level, with amplifier 0 counted as one level, down to a floor
        // of one half: amplifier 0 keeps 0.9, amplifier 2 keeps 0.7, and amplifier 4 or higher
        // keeps 0.5.
        float healMultiplier = 1.0f - 0.1f * (amplifier + 1);
        event.setAmount(event.getAmount() * Math.max(0.5f, healMultiplier));
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity)
                .send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), SuperHeroesAbilities.GAMMA_POISON.get()));
        // Clearing exposure restarts the ramp on the next application. The source id is cleared
        // only once the effect has left the entity, not when a refresh replaces it.
        pLivingEntity.getPersistentData().m_128473_(GAMMA_EXPOSURE_TAG);
        pLivingEntity.getPersistentData().m_128473_(GAMMA_LAST_ACTIVE_TAG);
        if (!pLivingEntity.m_21023_(this))
            pLivingEntity.getPersistentData().m_128473_(GAMMA_SOURCE_ID_TAG);
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        // Clients receive a 40-tick instance here, the same length GammaRagePassiveAbility
        // reapplies.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity)
                .send(new ClientboundUpdateMobEffectPacket(pLivingEntity.m_19879_(), new MobEffectInstance(this, 40, pAmplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // The replayed instance goes to every player tracking target.
        if (EntityHelper.hasAbility(target, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> target)
                    .send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(SuperHeroesAbilities.GAMMA_POISON.get())));
        }
    }

    /**
     * Base damage is 1 plus 0.5 per amplifier level, with 0.5 more from 100 exposure or 1 more
     * from 160; amplifier 2 at 120 exposure deals 1 + 1 + 0.5 = 2.5 per hit.
     */
    private static float getGammaDamage(int amplifier, int exposureTicks) {
        float damage = 1.0f + (0.5f * amplifier);
        if (exposureTicks >= 160) {
            damage += 1.0f;
        } else if (exposureTicks >= 100) {
            damage += 0.5f;
        }
        return damage;
    }

    public boolean shouldRenderIcon() {
        return true;
    }
}
