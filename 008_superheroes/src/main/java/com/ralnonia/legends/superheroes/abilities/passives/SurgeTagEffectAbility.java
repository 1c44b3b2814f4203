/*
 * Mirrors this effect to clients by sending packets directly. When m_6385_ runs, the entity and
 * every client tracking it receive an update packet carrying a fresh instance of this effect with
 * duration 1200 and the given amplifier. m_6386_ sends a removal packet for TAG_EFFECT to the same
 * audience. startTracking resends the entity's current TAG_EFFECT instance when a new tracker
 * begins watching, so viewers who arrive later also receive it.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class SurgeTagEffectAbility extends LegendsPassiveAbility {

    public SurgeTagEffectAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        // The base behavior runs first, then the packet goes to the entity itself and to all
        // clients tracking it.
        super.m_6386_(livingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(),
                SuperHeroesAbilities.TAG_EFFECT.get()));
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(livingEntity, pAttributeMap, pAmplifier);
        // The instance sent is built here rather than read from the entity: the duration 1200 and
        // the three false flags are fixed, and only the amplifier comes from the call.
        PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(),
                new MobEffectInstance(this, 1200, pAmplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entityTracking) {
        super.startTracking(event, entityTracking);
        // Sends only when EntityHelper.hasAbility reports this ability; the packet carries
        // whatever instance m_21221_ holds for TAG_EFFECT.
        if(EntityHelper.hasAbility(entityTracking, this)){
            PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entityTracking).send(new ClientboundUpdateMobEffectPacket(entityTracking.m_19879_(),
                    entityTracking.m_21221_().get(SuperHeroesAbilities.TAG_EFFECT.get())));
        }
    }
}
