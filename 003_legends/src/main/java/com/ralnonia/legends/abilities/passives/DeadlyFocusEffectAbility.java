/*
 * A passive DEADLY_FOCUS effect whose state is pushed to tracking players by hand, and whose icon
 * is not rendered. The m_6386_ override sends a removal packet. The m_6385_ override sends a
 * freshly built hidden instance. A player who starts tracking an entity with the ability gets the
 * instance stored on that entity.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class DeadlyFocusEffectAbility extends LegendsPassiveAbility {


    public DeadlyFocusEffectAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        // Sent after the parent's m_6386_ has run, so every player tracking the entity drops
        // DEADLY_FOCUS for it on their side.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), (MobEffect)LegendsAbilities.DEADLY_FOCUS.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(entity, attributeMap, amplifier);
        // The instance is built here rather than read from the entity. It lasts 1200 ticks, which
        // is 60 seconds at 20 ticks per second, and uses the caller's amplifier. The three false
        // flags make it non-ambient, with no particles and no icon.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(
                new ClientboundUpdateMobEffectPacket(entity.m_19879_(),
                new MobEffectInstance(this, 1200, amplifier, false, false, false))
        );
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // New trackers get the instance looked up through m_21221_ under DEADLY_FOCUS, so they see
        // what the entity actually holds.
        if(EntityHelper.hasAbility(target, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(LegendsAbilities.DEADLY_FOCUS.get())));
        }
    }
}
