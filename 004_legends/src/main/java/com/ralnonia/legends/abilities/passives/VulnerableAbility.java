/*
 * Passive effect that raises incoming damage by one percent per m_19564_ level while the entity
 * has the ability. It mirrors its addition and removal to tracking players through packets. Its
 * icon is hidden because shouldRenderIcon returns false.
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
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class VulnerableAbility extends LegendsPassiveAbility {
    public VulnerableAbility(String descriptionId, MobEffectCategory type) {
        super(descriptionId, type);
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        LivingEntity entity = event.getEntity();
        // Both checks must pass, EntityHelper.hasAbility and a non-null result from m_21124_,
        // because the level is read from the live instance.
        if (EntityHelper.hasAbility(entity, this)) {
            MobEffectInstance instance = entity.m_21124_(this);
            if (instance != null) {
                int amplifier = instance.m_19564_();
                // This is float division: level 25 gives a multiplier of 1.25, so an 8-damage hit
                // becomes 10. Level 0 leaves the damage unchanged.
                float multiplier = 1.0f + (amplifier / 100.0f); // +1% damage per level
                event.setAmount(event.getAmount() * multiplier);
            }
        }
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMapIn, int amplifier) {
        super.m_6386_(entity, attributeMapIn, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), LegendsAbilities.VULNERABLE.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMapIn, int amplifier) {
        super.m_6385_(entity, attributeMapIn, amplifier);
        // Sends a new instance with duration 1200 and the given amplifier, not the entity's live
        // instance.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(),
                new MobEffectInstance(this, 1200, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // Unlike the other passives, this uses EntityHelper.hasAbility rather than m_21023_ to
        // decide whether the new tracker receives the effect.
        if (EntityHelper.hasAbility(target, this))
            sendEffectToTracker(event, target);
    }
}
