/*
 * Keeps a player in the prone state while the ability lasts. Each tick, a player with the ability
 * whose m_5833_ is false gets m_6210_ and LegendsAbilities.proneAbilities. When the effect is
 * removed, trackers are told and m_6210_ runs once more. Trackers receive a 20-tick instance when
 * the effect is added.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class ProneAbility extends LegendsPassiveAbility {
    public ProneAbility(String name, MobEffectCategory category) {
        super(name, category);
    }
    /**
     * m_6210_ runs after the removal packet, so the entity recomputes once the effect is gone.
     */
    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), LegendsAbilities.PRONE.get()));
        livingEntity.m_6210_();
    }
    /**
     * Tracking clients see a fixed 20-tick instance.
     */
    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(livingEntity, attributeMap, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 20, amplifier, false, false, false)));
    }
    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity livingEntity) {
        super.startTracking(event, livingEntity);
        if (EntityHelper.hasAbility(livingEntity, this)) {
            sendEffectToTracker(event, livingEntity);
        }
    }

    /**
     * Only players are handled, and only those passing hasAbility with m_5833_ false.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (EntityHelper.hasAbility(player, this) && !player.m_5833_()) {
                player.m_6210_();
                LegendsAbilities.proneAbilities(player);
            }
        }
    }
}
