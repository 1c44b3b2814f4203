/*
 * Keeps clients that track an entity in step with its hidden PARRY_READY state and performs the
 * counter-strike. Effect packets go to all trackers when the state is added or removed and when
 * tracking starts. The icon is hidden. onAttackAttempt consumes the state first, then plays an
 * animation and strikes nearby entities that pass the checks.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class ParryReadyAbility extends LegendsPassiveAbility {
    public ParryReadyAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        // After the parent method runs, sends a removal packet for PARRY_READY to every client
        // tracking the entity.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity).send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), LegendsAbilities.PARRY_READY.get()));
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        // Sends a fresh instance to trackers with a duration of 20 * 60 = 1200 ticks, the given
        // amplifier and three false flags. This is a packet-only copy built here, not read from
        // the entity's own effect map.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity).send(new ClientboundUpdateMobEffectPacket(pLivingEntity.m_19879_(), new MobEffectInstance(this,20*60,pAmplifier,false,false,false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity trackedEntity){
        super.startTracking(event, trackedEntity);
        if(EntityHelper.hasAbility(trackedEntity, this)){
            // Reads the live instance from m_21221_() and sends it to every tracker of the entity,
            // not only to the player in the event.
            PacketDistributor.TRACKING_ENTITY.with(() -> trackedEntity).send(new ClientboundUpdateMobEffectPacket(trackedEntity.m_19879_(), trackedEntity.m_21221_().get(LegendsAbilities.PARRY_READY.get())));
        }
    }

    @Override
    public boolean shouldRenderIcon(){
        return false;
    }

    public void onAttackAttempt(Player player){
        AnimationHelper.playAnimation(player, LegendsAnimations.SONICPUNCH_RIGHT);
        // PARRY_READY is passed to m_21195_ before any damage is dealt, so the hits below run once
        // per call.
        player.m_21195_(LegendsAbilities.PARRY_READY.get());
        // Counter-strike every hostile living entity within 3 blocks
        for(LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3.0))){
            if(entity != player){
                // Skips entities for which m_7307_ reports true for the player, and armor stands
                // whose m_31677_() is true.
                if(!player.m_7307_(entity) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_())){
                    // Builds the bludgeoning source with 40 and passes 20 to m_6469_. Effects
                    // follow only if that call returns true.
                    if(entity.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), entity, player, 40, false, true), 20)){
                        // The effects are added only when the level's f_46443_ flag is false:
                        // f_19597_ and f_19613_ for 40 ticks at 10, and STAGGERED for 20 ticks at
                        // 1.
                        if(!entity.m_9236_().f_46443_){
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                            LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 40, 10);
                            LegendsAbilities.addEffect(entity, LegendsAbilities.STAGGERED.get(), 20, 1);
                        }
                    }
                }
            }
        }
    }
}
