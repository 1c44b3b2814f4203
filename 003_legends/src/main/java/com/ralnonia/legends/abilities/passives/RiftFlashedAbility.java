/*
 * Passive state with a hidden icon. Its only other behavior is resending its live instance to
 * trackers when tracking starts and returning true from m_6584_ for every duration and amplifier.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class RiftFlashedAbility extends LegendsPassiveAbility {
    public RiftFlashedAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity trackedEntity){
        super.startTracking(event, trackedEntity);
        if(EntityHelper.hasAbility(trackedEntity, this)){
            // Reads RIFT_FLASHED from the entity's m_21221_() map and sends it to every client
            // tracking the entity.
            PacketDistributor.TRACKING_ENTITY.with(() -> trackedEntity).send(new ClientboundUpdateMobEffectPacket(trackedEntity.m_19879_(), trackedEntity.m_21221_().get(LegendsAbilities.RIFT_FLASHED.get())));
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // Returns true for every input, regardless of the duration or amplifier passed in.
        return true;
    }
    @Override
    public boolean shouldRenderIcon(){
        return false;
    }

}
