/*
 * Passive that, while the entity holds it, strips STAGGERED, GROUNDED, f_19597_ and PRONE on the
 * server every tick and keeps FREEZE_IMMUNITY refreshed. m_6385_, m_6386_ and startTracking mirror
 * the effect to players tracking the entity through update and remove packets, and
 * shouldRenderIcon returns true.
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
    public UnstoppableAbility(String name, MobEffectCategory playerType) {
        super(name, playerType);
    }
    @Override
    public boolean shouldRenderIcon() {
        return true;
    }
    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int level) {
        super.m_6386_(entity, attributes, level);
        // The remove packet names the registered UNSTOPPABLE effect from LegendsAbilities rather
        // than this, so clients drop the entry under that registry key.
        PacketDistributor.TRACKING_ENTITY.with( () -> entity).send (new ClientboundRemoveMobEffectPacket (entity.m_19879_(), LegendsAbilities.UNSTOPPABLE.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int level) {
        super.m_6385_(entity, attributes, level);
        // Clients get a copy lasting 20 * 60, that is 1200, at the given level with all flags
        // false.
        PacketDistributor.TRACKING_ENTITY.with( () -> entity).send (new ClientboundUpdateMobEffectPacket (entity.m_19879_(), new MobEffectInstance(this, 20 * 60, level, false, false, false)));
    }
    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        // Checks m_21023_ directly rather than EntityHelper.hasAbility, then sends the instance
        // stored under UNSTOPPABLE in m_21221_().
        if (entity.m_21023_(this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(LegendsAbilities.UNSTOPPABLE.get())));
        }
    }
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        // Removal runs on every server tick while the ability is held, so any of these effects
        // applied later is cleared on the next tick.
        if (player.m_21023_(this)) {
            if(!player.m_9236_().f_46443_) {
                player.m_21195_(LegendsAbilities.STAGGERED.get());
                player.m_21195_(LegendsAbilities.GROUNDED.get());
                player.m_21195_(MobEffects.f_19597_);
                player.m_21195_(LegendsAbilities.PRONE.get());
                // FREEZE_IMMUNITY is re-added at duration 20 and amplifier 1 each tick, so it
                // outlasts this ability only by that short duration.
                LegendsAbilities.addEffect(player, LegendsAbilities.FREEZE_IMMUNITY.get(), 20, 1);
            }
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // The tooltip names Slowness, Grounded and Staggered; update also removes PRONE.
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Makes you immune to " + LegendsTextFormat.blue + "Slowness" + LegendsTextFormat.gray + ", " + LegendsTextFormat.blue + "Grounded" + LegendsTextFormat.gray + ", and " + LegendsTextFormat.blue + "Staggered" + LegendsTextFormat.gray + "."));
        return list;
    }
}
