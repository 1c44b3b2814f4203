/*
 * Passive effect whose level other speed code reads through getBoostLevel, and which mirrors its
 * own addition and removal to watching players. m_6385_ and m_6386_ each run the inherited logic
 * first, then broadcast an update or removal packet through PacketDistributor.TRACKING_ENTITY.
 * startTracking resends the effect to a player who starts watching an entity that holds it, and
 * getDescription builds the tooltip lines.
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
    public static final int MAX_BOOST_LEVEL = 100;

    public SpeedBoostAbility(String name, MobEffectCategory type) {
        super(name, type);
    }

    @Override
    public boolean shouldRenderIcon() {
        return true;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMapIn, int amplifier) {
        super.m_6386_(entity, attributeMapIn, amplifier);
        // The removal packet goes to every player tracking the entity and names the registered
        // SPEED_BOOST entry rather than this.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), LegendsAbilities.SPEED_BOOST.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMapIn, int amplifier) {
        super.m_6385_(entity, attributeMapIn, amplifier);
        // When m_21124_ finds a live instance on the entity, that instance is sent so trackers see
        // its real state; otherwise a new instance is built with duration 1200, the given
        // amplifier and three false flags.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(),
                entity.m_21124_(this) != null ? entity.m_21124_(this) : new MobEffectInstance(this, 1200, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // Only a target for which m_21023_(this) holds gets the effect sent to the new tracker.
        if (target.m_21023_(this))
            sendEffectToTracker(event, target);
    }

    public static int getBoostLevel(LivingEntity entity) {
        MobEffectInstance effect = entity.m_21124_(LegendsAbilities.SPEED_BOOST.get());
        // An entity without the effect reports 0. Otherwise the instance's m_19564_ value plus one
        // is passed through Mth.m_14045_ with bounds 1 and MAX_BOOST_LEVEL, so a value of 4 yields
        // level 5.
        return effect == null ? 0 : Mth.m_14045_(effect.m_19564_() + 1, 1, MAX_BOOST_LEVEL);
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
