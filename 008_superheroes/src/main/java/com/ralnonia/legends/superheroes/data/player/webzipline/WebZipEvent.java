/*
 * Attaches a web zip capability to players, empties the new player's zip stack on every clone,
 * whether from death or not, and has server players sync to all clients whenever they join a
 * level.
 */
package com.ralnonia.legends.superheroes.data.player.webzipline;

import com.ralnonia.legends.LegendsMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WebZipEvent {

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() != null && event.getObject() instanceof Player player){
            try {
                // Attachment errors are logged and the player keeps going without the capability.
                event.addCapability(ResourceLocation.fromNamespaceAndPath("legends_superheroes", "webzip"), new WebZipProvider(player));
            } catch (Exception e){
                LegendsMod.LOGGER.error("Failed to attach capabilities to the player. Player: {}", event.getObject());
            }
        }
    }

    @SubscribeEvent
    public void onCloned(PlayerEvent.Clone event) {
        // Unlike the web swing clone handler, nothing is copied from the original player;
        // ifPresent skips players lacking the capability.
        event.getEntity().getCapability(WebZipProvider.CAPABILITY).ifPresent(given -> {
            IWebZip cap = (IWebZip) given;
            cap.clearWebZipCache();
        });
    }

    @SubscribeEvent
    public void onJoinWorld(EntityJoinLevelEvent event){
        // The ServerPlayer check skips client-side copies of this event.
        if(event.getEntity() instanceof ServerPlayer) {
            event.getEntity().getCapability(WebZipProvider.CAPABILITY).ifPresent(given -> {
                IWebZip cap = (IWebZip) given;
                cap.syncToAll();
            });
        }
    }

}
