/*
 * Passive effect that, on each living tick while held, strips several crowd-control effects from
 * its bearer and renews a short FREEZE_IMMUNITY. Like the other passives, it broadcasts its
 * addition and removal to players tracking the entity. It also resends itself to any player who
 * newly starts tracking an entity that holds it.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.LegendsTextFormat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class UnstoppableAbility extends LegendsPassiveAbility {
    public UnstoppableAbility(String name, MobEffectCategory type) {
        super(name, type);
    }

    @Override
    public boolean shouldRenderIcon() {
        return true;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMapIn, int amplifier) {
        super.m_6386_(entity, attributeMapIn, amplifier);
        // The removal goes to every player tracking the entity and names the registered
        // UNSTOPPABLE entry rather than this.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), LegendsAbilities.UNSTOPPABLE.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMapIn, int amplifier) {
        super.m_6385_(entity, attributeMapIn, amplifier);
        // Always sends a fresh instance with duration 1200 and the given amplifier, never the
        // entity's live instance, so trackers see 1200 whatever time is actually left.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(),
                new MobEffectInstance(this, 1200, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // Only a target for which m_21023_(this) holds gets the effect sent to the new tracker.
        if (target.m_21023_(this))
            sendEffectToTracker(event, target);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        // This runs only when the entity holds this effect and m_9236_().f_46443_ is false.
        // Because it runs every tick, any of the listed effects reapplied while Unstoppable lasts
        // are removed again on the next tick.
        if (player.m_21023_(this) && !player.m_9236_().f_46443_) {
            player.m_21195_(LegendsAbilities.STAGGERED.get());
            player.m_21195_(LegendsAbilities.GROUNDED.get());
            player.m_21195_(MobEffects.f_19597_);
            player.m_21195_(LegendsAbilities.PRONE.get());
            // Re-adding FREEZE_IMMUNITY with arguments 20 and 1 on every tick keeps it renewed for
            // as long as this effect is held.
            LegendsAbilities.addEffect(player, LegendsAbilities.FREEZE_IMMUNITY.get(), 20, 1);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        // LegendsTextFormat codes switch between blue for each effect name and gray for the
        // separating text.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Makes you immune to " + LegendsTextFormat.blue + "Slowness" + LegendsTextFormat.gray + ", "
                + LegendsTextFormat.blue + "Grounded" + LegendsTextFormat.gray + ", and " + LegendsTextFormat.blue + "Staggered" + LegendsTextFormat.gray + "."));
        return list;
    }
}
