/*
 * Keeps a passive effect in step with the clients that can see the entity, using Forge packets
 * sent to every player tracking it. One override sends a removal packet after the parent runs.
 * Another sends an update that carries either the live instance or a fallback built on the spot.
 * Players who start tracking an entity that has the effect get the current instance. getBoostLevel
 * turns the entity's Speed Boost instance into a level number.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class SpeedBoostAbility extends LegendsPassiveAbility {

    /**
     * Upper bound handed to Mth.m_14045_ in getBoostLevel; the description text quotes the same
     * 1-100 range.
     */
    public static final int MAX_BOOST_LEVEL = 100;

    public SpeedBoostAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public boolean shouldRenderIcon() {
        return true;
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap map, int amplifier) {
        super.m_6386_(livingEntity, map, amplifier);
        // Sent after the parent call so the parent's handling runs first; the packet names the
        // Speed Boost registry entry rather than this instance.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(
                new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), LegendsAbilities.SPEED_BOOST.get())
        );
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap map, int amplifier) {
        super.m_6385_(livingEntity, map, amplifier);
        // If the entity holds no instance of this effect, the packet carries a new one of 1200
        // ticks at the given amplifier with the three flags off, so the packet always has an
        // instance to carry.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(
                new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), livingEntity.m_21124_(this) != null ? livingEntity.m_21124_(this)
                        : new MobEffectInstance(this, 1200, amplifier, false, false, false)
                )
        );
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking trackingEvent, LivingEntity livingEntity) {
        super.startTracking(trackingEvent, livingEntity);
        // Only entities for which m_21023_ holds get a packet, and the instance is read from the
        // m_21221_ map under the Speed Boost key.
        if (livingEntity.m_21023_(this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(
                    new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), livingEntity.m_21221_().get(LegendsAbilities.SPEED_BOOST.get()))
            );
        }
    }

    public static int getBoostLevel(LivingEntity livingEntity) {
        var instance = livingEntity.m_21124_(LegendsAbilities.SPEED_BOOST.get());
        // Returns 0 with no instance; otherwise the instance's m_19564_ value plus one goes
        // through Mth.m_14045_ with 1 and MAX_BOOST_LEVEL, so a value of 3 enters as 4.
        return instance == null ? 0 : Mth.m_14045_(instance.m_19564_() + 1, 1, MAX_BOOST_LEVEL);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Adds 1-100 levels to the character's Speed passive and flight speed based on this effect's level."));
        return list;
    }
}
