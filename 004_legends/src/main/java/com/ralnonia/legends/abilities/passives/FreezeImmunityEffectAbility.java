/*
 * Passive ability whose presence is mirrored to clients. After the inherited m_6385_ and m_6386_
 * logic, it broadcasts an update or remove packet for the effect to every client tracking the
 * entity. A player who starts tracking an entity that already holds the ability is sent the effect
 * as well. Its icon is hidden.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class FreezeImmunityEffectAbility extends LegendsPassiveAbility {
    public FreezeImmunityEffectAbility(String name, MobEffectCategory typeIn) {
        super(name, typeIn);
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        // The remove packet names the registered FREEZE_IMMUNITY entry and is keyed by the
        // entity's m_19879_ value.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), LegendsAbilities.FREEZE_IMMUNITY.get()));
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(livingEntity, attributeMap, amplifier);
        // Trackers receive a fresh instance lasting 20*60 = 1200 ticks with all three boolean
        // flags false. The amplifier is copied, but the holder's remaining duration is not.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 20*60, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // The effect is sent only when the target currently holds this ability, so trackers of
        // other entities receive nothing extra.
        if (EntityHelper.hasAbility(target, this)) sendEffectToTracker(event, target);
    }
}
