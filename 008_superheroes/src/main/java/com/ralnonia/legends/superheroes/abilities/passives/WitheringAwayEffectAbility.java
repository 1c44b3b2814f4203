/*
 * Mirrors the withering-away effect to clients tracking the entity and damages players who have it
 * at a fixed interval. m_6385_ and m_6386_ each run the superclass first, then send an update or
 * remove packet for the entity. startTracking resends the stored instance when EntityHelper
 * reports the ability. On each living tick, update deals 10 damage on every twentieth tick, using
 * a source taken from the level's m_269111_.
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
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class WitheringAwayEffectAbility extends LegendsPassiveAbility {
    public WitheringAwayEffectAbility(String name, MobEffectCategory type) {
        super(name, type);
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int duration) {
        super.m_6386_(entity, map, duration);
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.WITHERING_AWAY_EFFECT.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int duration) {
        super.m_6385_(entity, map, duration);
        // As with the other effects here, the packet carries a fresh 1200-tick instance with the
        // int parameter as amplifier and all three flags off, not the entity's stored instance.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 20 * 60, duration, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        if (EntityHelper.hasAbility(entity, this)) {
            // Sends the entity's own stored instance, so tracking clients see its real values.
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(SuperHeroesAbilities.WITHERING_AWAY_EFFECT.get())));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (EntityHelper.hasAbility(player, this)) {
                // Damage lands when f_19797_ is a multiple of 20, such as 0, 20 and 40. Unlike the
                // vibrate shocker effect, the result is not checked and no follow-up effects are
                // added.
                if (player.f_19797_ % 20 == 0) {
                    player.m_6469_(player.m_9236_().m_269111_().m_269251_(), 10);
                }
            }
        }
    }
}
