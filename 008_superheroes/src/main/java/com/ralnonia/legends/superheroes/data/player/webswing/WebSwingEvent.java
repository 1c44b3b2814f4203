/*
 * Forge event handlers that give every player a web swing capability and keep its state in line
 * across death, tracking and level entry. Attachment comes first; the other handlers only act on
 * entities that already carry the capability. The join handler resets swing state before
 * broadcasting it, while the tracking handler sends the tracked entity's serialized state to the
 * player who has just begun watching it.
 */
package com.ralnonia.legends.superheroes.data.player.webswing;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncWebSwing;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkDirection;

public class WebSwingEvent {

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() != null && event.getObject() instanceof Player player){
            try {
                // A failure here is logged and swallowed, so the player simply carries on without
                // this capability.
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legends_superheroes", "webswing"), new WebSwingProvider(player));
            } catch (Exception e){
                LegendsMod.LOGGER.error("Failed to attach capabilities to the player. Player: {}", event.getObject());
            }
        }
    }

    @SubscribeEvent
    public void onCloned(PlayerEvent.Clone event) {
        if (event.isWasDeath()) {
            //Clone cap data to new player class
            event.getOriginal().reviveCaps();
            WebSwingCapability.getCap(event.getEntity()).copy(WebSwingCapability.getCap(event.getOriginal()));
            event.getOriginal().invalidateCaps();
        }
    }

    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event){
        if(event.getEntity() instanceof ServerPlayer) {
            event.getTarget().getCapability(WebSwingProvider.CAPABILITY).ifPresent(given -> {
                IWebSwing cap = (IWebSwing) given;
                // Sends to the tracking player's connection only, giving a player who begins to
                // see the target that target's current state.
                SuperHeroesNetworkManager.INSTANCE.sendTo(new ClientPacketSyncWebSwing(event.getTarget().m_19879_(), cap.serializeNBT()), ((ServerPlayer) event.getEntity()).f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
            });
        }
    }

    @SubscribeEvent
    public void onJoinWorld(EntityJoinLevelEvent event){
        if(event.getEntity() instanceof ServerPlayer) {
            event.getEntity().getCapability(WebSwingProvider.CAPABILITY).ifPresent(given -> {
                IWebSwing cap = (IWebSwing) given;
                cap.setSpiderCrawlFace(-1);
                cap.setTetherCrawlLineId(-1);
                cap.setWebSwinging(false);
                cap.setWebGlidingMode(false);
                // The broadcast runs after the resets so clients receive the cleared values.
                cap.syncToAll();
            });
        }
    }

}
