/*
 * Keeps tracking clients in step with the PRONE state and, each tick, applies prone handling to
 * players. Effect packets go to all trackers when the state is added, when it is removed, and when
 * tracking starts. Each tick, players that hold the ability and fail the m_5833_() check get
 * m_6210_() and LegendsAbilities.proneAbilities.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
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

public class ProneAbility extends LegendsPassiveAbility {
    public ProneAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        // Sends the removal packet to trackers and then calls m_6210_() on the entity, so the
        // entity's own state is refreshed once the ability is gone.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity).send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), LegendsAbilities.PRONE.get()));
        pLivingEntity.m_6210_();
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        // The packet copy uses a duration of only 20 ticks, unlike ParryReady's 1200, with the
        // given amplifier and three false flags.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity).send(new ClientboundUpdateMobEffectPacket(pLivingEntity.m_19879_(), new MobEffectInstance(this,20,pAmplifier,false,false,false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity trackedEntity){
        super.startTracking(event, trackedEntity);
        if(EntityHelper.hasAbility(trackedEntity, this)){
            // Resends the entity's live PRONE instance to all of its trackers, not only to the
            // player in the event.
            PacketDistributor.TRACKING_ENTITY.with(() -> trackedEntity).send(new ClientboundUpdateMobEffectPacket(trackedEntity.m_19879_(), trackedEntity.m_21221_().get(LegendsAbilities.PRONE.get())));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        // Only players are handled. Other living entities with PRONE get nothing from this tick
        // hook.
        if(event.getEntity() instanceof Player player){
            if(EntityHelper.hasAbility(player, this) && !player.m_5833_()){
                // m_6210_() runs on every tick while prone, before proneAbilities, so whatever
                // proneAbilities does happens after the per-tick refresh.
                player.m_6210_();
                LegendsAbilities.proneAbilities(player);
            }
        }
    }
}
