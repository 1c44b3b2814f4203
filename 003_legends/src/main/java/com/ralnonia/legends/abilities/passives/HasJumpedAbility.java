/*
 * A passive that update switches off again once m_20096_() reports true for the entity holding it.
 * Its changes are mirrored to tracking clients like the other synced passives: m_6386_ broadcasts
 * a removal packet, and m_6385_ broadcasts a new instance with duration 32767. startTracking
 * resends the current HAS_JUMPED instance when a player begins tracking the entity.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class HasJumpedAbility extends LegendsPassiveAbility {
    public HasJumpedAbility(String descriptionId, MobEffectCategory category) {
        super(descriptionId, category);
    }

    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return pLivingEntity;
        }).send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), LegendsAbilities.HAS_JUMPED.get()));
    }

    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return pLivingEntity;
        }).send(new ClientboundUpdateMobEffectPacket(pLivingEntity.m_19879_(), new MobEffectInstance(this, 32767, pAmplifier, false, false, false)));
    }

    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> {
                return target;
            }).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(LegendsAbilities.HAS_JUMPED.get())));
        }

    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // m_20096_() is tested first, so the hasAbility lookup runs only on ticks where it is
        // true. setToggleable is called with false and 0 on each tick on which both checks hold.
        if (event.getEntity().m_20096_() && EntityHelper.hasAbility(event.getEntity(), this)) {
            LegendsAbilities.setToggleable(event.getEntity(), (LegendsAbility) LegendsAbilities.HAS_JUMPED.get(), false, 0);
        }
    }
}
