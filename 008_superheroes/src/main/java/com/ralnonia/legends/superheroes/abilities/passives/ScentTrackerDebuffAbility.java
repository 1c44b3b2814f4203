/*
 * Debuff whose holder takes 15 percent more damage, with its state mirrored to players tracking
 * the holder through vanilla effect packets. The m_6385_ and m_6386_ overrides send an update or
 * removal when the base class hooks run, and startTracking resends the current instance when a new
 * player begins tracking the holder.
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
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class ScentTrackerDebuffAbility extends LegendsPassiveAbility {

    public ScentTrackerDebuffAbility(String name, MobEffectCategory type) {
        super(name, type);
    }

    public boolean shouldRenderIcon() {
        return true;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int level) {
        super.m_6386_(entity, map, level);
        // Sends the removal for the SCENT_TRACKER_DEBUFF registry entry to players tracking the
        // entity.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.SCENT_TRACKER_DEBUFF.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int level) {
        super.m_6385_(entity, map, level);
        // Sends a fresh instance with a fixed 60 * 20 = 1200 tick duration and all three flags
        // false, not the entity's own instance, so trackers see that duration whatever the real
        // one is.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 60 * 20, level, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this)) {
            // Here the real instance is sent, looked up by registry entry in the m_21221_() map.
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(SuperHeroesAbilities.SCENT_TRACKER_DEBUFF.get())));
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event)
    {
        super.onHurt(event);
        if (EntityHelper.hasAbility(event.getEntity(), this)) {
            // Scales whatever amount the event holds when this runs, e.g. 20 becomes 23.
            event.setAmount(event.getAmount() * 1.15f);
        }
    }
}
