/*
 * Tag effect for SPEED_BLITZED_EFFECT with a hidden icon and no gameplay logic of its own here. It
 * only keeps tracking clients informed: it sends a removal packet when removed, a 1200-tick
 * instance when added, and the live instance again when tracking starts.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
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

public class SpeedBlitzedTagEffectAbility extends LegendsPassiveAbility {
    public SpeedBlitzedTagEffectAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    /**
     * The icon is hidden even though clients are still sent the effect.
     */
    public boolean shouldRenderIcon() {
        return false;
    }

    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        // After the parent removal hook, clients tracking the entity receive a remove packet for
        // SPEED_BLITZED_EFFECT.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), SuperHeroesAbilities.SPEED_BLITZED_EFFECT.get()));
    }

    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(livingEntity, attributeMap, amplifier);
        // The display instance lasts 20 × 60 ticks with the applied amplifier and all flags false.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 20 * 60, amplifier, false, false, false)));
    }

    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // The packet is resent only when the target still has this ability, and it uses the
        // instance stored on the target.
        if (EntityHelper.hasAbility(target, (MobEffect) this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), (MobEffectInstance) target.m_21221_().get(SuperHeroesAbilities.SPEED_BLITZED_EFFECT.get())));
        }
    }
}
