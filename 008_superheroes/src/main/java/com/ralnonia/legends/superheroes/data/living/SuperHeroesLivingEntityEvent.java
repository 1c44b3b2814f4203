/*
 * Wires the superhero data into entity lifecycle events on the Forge event bus. It attaches the
 * provider to every living entity and carries the data to a player's new instance after death. It
 * also pushes a player's state to clients that start tracking that player, and to the player on
 * joining a level. Each sync packet carries the entity id and the full serialized tag.
 */
package com.ralnonia.legends.superheroes.data.living;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncSuperHeroesLivingEntity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkDirection;

public class SuperHeroesLivingEntityEvent {

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Errors while attaching are logged, not rethrown, so such an entity lacks the capability
        // and getCap returns null for it.
        if (event.getObject() != null && event.getObject() instanceof LivingEntity)
            try {
                event.addCapability(
                        ResourceLocation.fromNamespaceAndPath("legendsmod", "superheroeslivingentity"),
                        new SuperHeroesLivingEntityProvider(((LivingEntity)event.getObject())));
            } catch (Exception e) {
                LegendsMod.LOGGER.error("Failed to attach capabilities to entity. LivingEntity: {}", event.getObject());
            }
    }

    @SubscribeEvent
    public void onCloned(PlayerEvent.Clone event) {
        if (event.isWasDeath()) {
            // The dead player's capabilities are invalidated, so they are revived to read the old
            // data, copied into the new player, then invalidated again; clones not caused by death
            // are ignored here.
            event.getOriginal().reviveCaps();
            SuperHeroesLivingEntity.getCap(event.getEntity()).copy(
                    SuperHeroesLivingEntity.getCap(event.getOriginal()));
            event.getOriginal().invalidateCaps();
        }
    }

    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event) {
        // Only a tracked server player has its data sent, and the packet goes to the player who
        // began tracking, not to the target.
        if (event.getTarget() instanceof ServerPlayer) {
            event.getTarget().getCapability(SuperHeroesLivingEntityProvider.CAPABILITY).ifPresent(
                    cap -> SuperHeroesNetworkManager.INSTANCE.sendTo(
                            new ClientPacketSyncSuperHeroesLivingEntity(
                                    event.getTarget().m_19879_(),
                                    (CompoundTag)((ISuperHeroesLiving)cap).serializeNBT()),
                            ((ServerPlayer)event.getEntity()).f_8906_.f_9742_,
                            NetworkDirection.PLAY_TO_CLIENT));
        }
    }

    @SubscribeEvent
    public void onJoinWorld(EntityJoinLevelEvent event) {
        // On joining a level, a server player is sent its own state.
        if (event.getEntity() instanceof ServerPlayer) {
            event.getEntity().getCapability(SuperHeroesLivingEntityProvider.CAPABILITY).ifPresent(
                    (cap) -> ((ISuperHeroesLiving)cap).sync());
        }
    }
}
