/*
 * Forge event handlers that give every LivingEntity two capabilities: the legends living data and
 * the entity trail. When a player is cloned after death, both are carried over to the new entity.
 * Both are sent to a server player when that player starts tracking an entity. When a server
 * player joins a level, both are broadcast to everyone in it. Each handler reaches the data
 * through its provider's CAPABILITY.
 */
package com.ralnonia.legends.data.living;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.data.living.trail.EntityTrailCapability;
import com.ralnonia.legends.data.living.trail.EntityTrailProvider;
import com.ralnonia.legends.data.living.trail.IEntityTrail;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncEntityTrail;
import com.ralnonia.legends.network.client.ClientPacketSyncLegendsLivingEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkDirection;

public class LegendsLivingEntityEvent {
    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Non-living entities get neither capability.
        if (event.getObject() != null && event.getObject() instanceof LivingEntity) {
            try {
                // Both are registered under the legendsmod namespace with different paths. A
                // failure is logged and swallowed rather than stopping the entity from being
                // created.
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legendsmod", "legendslivingentity"), new LegendsLivingEntityProvider((LivingEntity) event.getObject()));
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legendsmod", "entitytrail"), new EntityTrailProvider((LivingEntity) event.getObject()));
            } catch (Exception e) {
                LegendsMod.LOGGER.error("Failed to attach capabilities to entity. LivingEntity: {}", event.getObject());
            }
        }
    }

    @SubscribeEvent
    public void onCloned(PlayerEvent.Clone event) {
        // Only a clone caused by death copies data. Other clones leave the new entity's
        // capabilities as they were created.
        if (event.isWasDeath()) {
            // The dead entity's capabilities are revived so getCap can read them. They are
            // invalidated again once both copies are done. Without the revive, getCap on the
            // original would return null and the copy would fail.
            event.getOriginal().reviveCaps();
            LegendsLivingEntity.getCap(event.getEntity()).copy(LegendsLivingEntity.getCap(event.getOriginal()));
            EntityTrailCapability.getCap(event.getEntity()).copy(EntityTrailCapability.getCap(event.getOriginal()));
            event.getOriginal().invalidateCaps();
        }
    }

    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event) {
        // The packets describe the tracked target, using its id from m_19879_ and its serialized
        // NBT. They go only to the tracking player's connection, so that client learns the
        // target's state when the target comes into view.
        if (event.getEntity() instanceof ServerPlayer) {
            event.getTarget().getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(cap -> LegendsNetworkManager.INSTANCE.sendTo(new ClientPacketSyncLegendsLivingEntity(event.getTarget().m_19879_(), cap.serializeNBT()),
                    ((ServerPlayer) event.getEntity()).f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT));
            event.getTarget().getCapability(EntityTrailProvider.CAPABILITY).ifPresent(cap -> LegendsNetworkManager.INSTANCE.sendTo(new ClientPacketSyncEntityTrail(event.getTarget().m_19879_(), cap.serializeNBT()),
                    ((ServerPlayer) event.getEntity()).f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT));
        }
    }

    @SubscribeEvent
    public void onJoinWorld(EntityJoinLevelEvent event) {
        // Only server players trigger the broadcast. Other entities joining send nothing here.
        if (event.getEntity() instanceof ServerPlayer) {
            event.getEntity().getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(ILegendsLiving::syncToAll);
            event.getEntity().getCapability(EntityTrailProvider.CAPABILITY).ifPresent(IEntityTrail::syncToAll);
        }
    }
}
