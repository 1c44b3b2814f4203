/*
 * Forge event handlers that give every Player a SuperHeroesPlayer capability and drive its life
 * cycle. They call updateTicks at the end of each player tick and copy the data onto the new
 * player after a death respawn. They reset some cooldowns on logout, send a player's serialized
 * data to a server player who starts tracking them, and reset per-session flags whenever a player
 * joins a level. onPlayerUpdate is static while the other handlers are instance methods. On
 * Forge's event bus, registering an instance picks up only instance handlers and registering the
 * class only static ones, so both are needed for all of them to run.
 */
package com.ralnonia.legends.superheroes.data.player;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketSyncSuperHeroesPlayer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkDirection;

public class SuperHeroesPlayerEvent {

    @SubscribeEvent
    public void onAttachCapabilities(final AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() != null) {
            if (event.getObject() instanceof Player player) {
                try {
                    // If attaching fails the error is only logged, and the player goes on without
                    // the capability. The ifPresent-based handlers below then simply skip that
                    // player.
                    event.addCapability(ResourceLocation.fromNamespaceAndPath("legends_superheroes", "superheroesplayer"), new SuperHeroesPlayerProvider(player));
                } catch (final Exception e) {
                    LegendsMod.LOGGER.error("Failed to attach capabilities to the player. Player: {}", event.getObject());
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerUpdate(final TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires on both logical sides, so updateTicks runs on the client copy as
        // well as the server copy.
        if (event.phase.equals(TickEvent.Phase.END)) {
            final Player player = event.player;

            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(ISuperHeroesPlayer::updateTicks);
        }
    }

    @SubscribeEvent
    public void onCloned(final PlayerEvent.Clone event) {
        // Only respawn after death is handled here. Other clones are left untouched by this
        // handler.
        if (event.isWasDeath()) {
            // The dead player's capabilities are invalidated once it is removed, so reviveCaps is
            // needed for getCap on the original to reach its data. invalidateCaps afterwards
            // restores the invalidated state once the copy is done.
            event.getOriginal().reviveCaps();
            SuperHeroesPlayer.getCap(event.getEntity()).copy(SuperHeroesPlayer.getCap(event.getOriginal()));
            event.getOriginal().invalidateCaps();
            SuperHeroesPlayer.getCap(event.getEntity()).setWillpower(0);
            SuperHeroesPlayer.getCap(event.getEntity()).setHomelanderBegCooldown(0);
        }
    }

    @SubscribeEvent
    public void onPlayerLoggedOut(final PlayerEvent.PlayerLoggedOutEvent event) {
        event.getEntity().getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setHomelanderBegCooldown(0));
    }

    @SubscribeEvent
    public void onStartTracking(final PlayerEvent.StartTracking event) {
        // Only a server-side tracker gets a packet. It carries the tracked entity's serialized
        // capability to that one tracker, so a client that starts seeing another player receives
        // that player's state. Entities without the capability are skipped by ifPresent.
        if (event.getEntity() instanceof ServerPlayer) {
            event.getTarget().getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                SuperHeroesNetworkManager.INSTANCE.sendTo(
                        new ClientPacketSyncSuperHeroesPlayer(event.getTarget().m_19879_(), cap.serializeNBT()),
                        ((ServerPlayer) event.getEntity()).f_8906_.f_9742_,
                        NetworkDirection.PLAY_TO_CLIENT);
            });
        }
    }

    @SubscribeEvent
    public void onJoinWorld(final EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof ServerPlayer) {
            event.getEntity().getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(ISuperHeroesPlayer::syncToAll);
        }
        // This block runs for any Player on either side, and again on every respawn or level
        // change that fires EntityJoinLevelEvent. Spawned weapons, hulk state, claws, gamma
        // values, effects and the beg cooldown therefore start fresh each time.
        if (event.getEntity() instanceof Player player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(iSuperHeroesPlayer -> {
                iSuperHeroesPlayer.setMjolnirSpawned(false);
                iSuperHeroesPlayer.setStormbreakerSpawned(false);
                iSuperHeroesPlayer.setHulkedOut(false);
                iSuperHeroesPlayer.setClawsOut(false);
                iSuperHeroesPlayer.setGammaFuryStacks(0);
                iSuperHeroesPlayer.setGammaRage(0);
                iSuperHeroesPlayer.setEffectsPlayed(false);
                iSuperHeroesPlayer.setHomelanderBegCooldown(0);
            });
        }
    }
}
