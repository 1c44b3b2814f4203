/*
 * Status-style passive that keeps clients informed and changes combat numbers. When the effect is
 * removed, added, or a player starts tracking its holder, it sends remove or update mob-effect
 * packets for TRUTH_EFFECT through PacketDistributor.TRACKING_ENTITY. onHurt makes holders take
 * 25% more damage and deal 15% less. On each server-side tick it removes MobEffects.f_19609_ from
 * a holder and keeps a short, hidden MobEffects.f_19619_ instance running.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class TruthEffectAbility extends LegendsPassiveAbility {
    public TruthEffectAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void m_6386_(LivingEntity living, AttributeMap map, int amplifier) {
        super.m_6386_(living, map, amplifier);
        // After the superclass runs, the removal packet is sent with the holder's id from
        // m_19879_.
        PacketDistributor.TRACKING_ENTITY.with(() -> living).send(new ClientboundRemoveMobEffectPacket(living.m_19879_(), SuperHeroesAbilities.TRUTH_EFFECT.get()));
    }

    @Override
    public void m_6385_(LivingEntity living, AttributeMap map, int amplifier) {
        super.m_6385_(living, map, amplifier);
        // The packet carries a new instance with a fixed duration of 1200 and all three flags
        // false, not the holder's real instance, so clients see those values.
        PacketDistributor.TRACKING_ENTITY.with(() -> living).send(new ClientboundUpdateMobEffectPacket(living.m_19879_(), new MobEffectInstance(this, 1200, amplifier,
                false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target){
        super.startTracking(event, target);
        if(EntityHelper.hasAbility(target, this)){
            // When tracking starts, the holder's actual stored instance from m_21221_ is sent,
            // unlike the fixed 1200-tick instance sent in m_6385_.
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(SuperHeroesAbilities.TRUTH_EFFECT.get())));
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event){
        super.onHurt(event);
        // Both multipliers can apply to one hit: a holder hurt by a holder turns 10 damage into 10
        // * 1.25 * 0.85 = 10.625.
        if(event.getEntity().m_21023_(this)){
            event.setAmount(event.getAmount() * 1.25F);
        }
        Entity source = event.getSource().m_7639_();
        if(source instanceof LivingEntity attacker && attacker.m_21023_(this)){
            event.setAmount(event.getAmount() * 0.85F);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        LivingEntity living = event.getEntity();
        if(!living.m_9236_().f_46443_){
            if(living.m_21023_(this)){
                living.m_21195_(MobEffects.f_19609_);
                MobEffectInstance glowInstance = living.m_21124_(MobEffects.f_19619_);
                // Renews with 15 ticks whenever the effect is missing or m_19557_ is below 10.
                // Because of the 5-tick margin, the effect is topped up before it can run out
                // while this ability stays active.
                if(glowInstance == null || glowInstance.m_19557_() < 10){
                    living.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 15, 0, false, false, false));
                }
            }
        }
    }
}
