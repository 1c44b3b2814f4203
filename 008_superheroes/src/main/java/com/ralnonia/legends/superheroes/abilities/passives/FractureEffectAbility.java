/*
 * Passive brain-fracture effect: while an entity carries it, each hit it takes deals 5 more damage
 * and has a 10% chance to add a 40-tick seizure on the server. Add, remove and start-tracking
 * hooks send effect packets so players tracking the entity see it.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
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

public class FractureEffectAbility extends LegendsPassiveAbility {
    public FractureEffectAbility(String ID, MobEffectCategory type) {
        super(ID, type);
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        // Tells tracking players to drop BRAIN_FRACTURE from this entity.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity).send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), SuperHeroesAbilities.BRAIN_FRACTURE.get()));
    }
    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        // Broadcasts a new instance with duration 1200 and all three boolean flags false, not the
        // entity's real instance.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity).send(new ClientboundUpdateMobEffectPacket(
                pLivingEntity.m_19879_(),  new MobEffectInstance(this, 1200, pAmplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if(EntityHelper.hasAbility(target, this)) {
            // Update all players around when a player starts being tracked
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(
                    target.m_19879_(),  target.m_21221_().get(SuperHeroesAbilities.BRAIN_FRACTURE.get())));
        }
    }
    @Override
    public void onHurt(LivingHurtEvent event)
    {
        super.onHurt(event);
        if(event.getEntity().m_21023_(this)) {
            // Increased damage taken
            event.setAmount(event.getAmount() + 5f);
            // Small chance of a seizure after being hurt
            if(event.getEntity().m_217043_().m_188500_() < 0.1) {
                // The roll happens on both sides, but the seizure is added only on the server.
                if (!event.getEntity().m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(event.getEntity(), SuperHeroesAbilities.SEIZURE.get(), 40, 1);
                }
            }
        }
    }
}
