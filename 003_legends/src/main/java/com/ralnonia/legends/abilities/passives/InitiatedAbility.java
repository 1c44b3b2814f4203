/*
 * While an entity holds this passive, update reapplies an effect and clears assignable cooldowns
 * every tick. Players also get m_5634_(100) and 100 mana and stamina on every tenth tick. The
 * passive syncs itself to tracking clients like the others here: a removal packet from m_6386_, a
 * new instance with duration 32767 from m_6385_, and the current instance resent from
 * startTracking.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class InitiatedAbility extends LegendsPassiveAbility {
    public InitiatedAbility(String descriptionId, MobEffectCategory category) {
        super(descriptionId, category);
    }

    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return pLivingEntity;
        }).send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), this));
    }

    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return pLivingEntity;
        }).send(new ClientboundUpdateMobEffectPacket(pLivingEntity.m_19879_(), new MobEffectInstance(this, 32767, pAmplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> {
                return target;
            }).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(this)));
        }

    }

    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (EntityHelper.hasAbility(event.getEntity(), this)) {
            // This block runs only while the level's f_46443_ flag is false; it passes
            // MobEffects.f_19618_ with arguments 1 and 10 to addEffect, then resets the entity's
            // assignable cooldowns, each tick.
            if (!event.getEntity().m_9236_().f_46443_) {
                LegendsAbilities.addEffect(event.getEntity(), MobEffects.f_19618_, 1, 10);
                LegendsAbilities.resetAssignableCooldowns(event.getEntity());
            }
            // Sits outside the f_46443_ check, so it runs on whichever side calls update. It fires
            // when f_19797_ is a multiple of 10, for example 0, 10 and 20 but not 15, and only for
            // Player instances; other living entities get just the effect and the cooldown reset.
            if (event.getEntity().f_19797_ % 10 == 0 && event.getEntity() instanceof Player livingEntity) {
            	event.getEntity().m_5634_(100);
            	AttributeHelper.addManaAndSync(livingEntity, 100);
            	AttributeHelper.addStaminaAndSync(livingEntity, 100);
            }

        }
    }
}
