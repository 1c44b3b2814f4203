/*
 * Sets up the sync library's channel, built-in serializers and event hooks in the constructor. At
 * common setup it lets mods add tracker types and then player capabilities, through two posted
 * events. On each server-side player tick it builds, once per player, one tracker per registered
 * capability, caches that list by player and ticks every tracker in it.
 */
package com.ralnonia.legends.sekclib;

import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.CapabilitySyncRegistry;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.RegisterCapabilitySyncEvent;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.RegisterSyncTrackerTypeEvent;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.CapabilityTracker;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.implemented.ByteSyncTracker;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.implemented.IntegerSyncTracker;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.implemented.ResourceLocationSyncTracker;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.implemented.StringSyncTracker;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Start of the capability sync library, made once by the mod: the value types it sends out of the
 * box get their serializers. At setup the mods register their own types and the player
 * capabilities to sync; then each server tick sends a player's changed synced values.
 */
public class SekCLib {
    /**
     * The channel's version checks accept a peer only if it reports exactly this string, so any
     * other version is refused.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("legendsmod", "capability_sync"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    /** Each player's trackers, one per capability registered for sync. */
    private static final Map<Player, List<CapabilityTracker>> TRACKERS = new WeakHashMap<>();

    public SekCLib() {
        // The built-in serializers are registered at construction, before either setup event is
        // posted.
        CapabilitySyncRegistry.registerSyncTrackerType(Byte.class, new ByteSyncTracker());
        CapabilitySyncRegistry.registerSyncTrackerType(Integer.class, new IntegerSyncTracker());
        CapabilitySyncRegistry.registerSyncTrackerType(String.class, new StringSyncTracker());
        CapabilitySyncRegistry.registerSyncTrackerType(ResourceLocation.class, new ResourceLocationSyncTracker());
        // Message id 0: SyncPacket is written with toBytes, rebuilt through its buffer
        // constructor, then handled. Both sides must register it under the same id.
        CHANNEL.registerMessage(0, CapabilityTracker.SyncPacket.class, CapabilityTracker.SyncPacket::toBytes, CapabilityTracker.SyncPacket::new, CapabilityTracker.SyncPacket::handle);
        // setup listens on the mod bus, while tickPlayer below listens on the Forge game bus.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        MinecraftForge.EVENT_BUS.addListener(this::tickPlayer);
    }

    private void setup(FMLCommonSetupEvent event) {
        // The type event is posted and handled before the capability event is posted.
        ModLoader.get().postEvent(new RegisterSyncTrackerTypeEvent());
        ModLoader.get().postEvent(new RegisterCapabilitySyncEvent());
    }

    private void tickPlayer(TickEvent.PlayerTickEvent event) {
        // Acts only in the end phase and only for server players; client players and the start
        // phase do nothing here.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
            // A player's tracker list is built on that player's first pass here, from the
            // capabilities registered at that moment, and is never rebuilt. A capability
            // registered later therefore reaches only players not yet seen. If nothing is
            // registered, an empty list is cached and no tracker runs. The WeakHashMap lets an
            // entry go once its player object is no longer held elsewhere.
            TRACKERS.computeIfAbsent(player, p -> RegisterCapabilitySyncEvent.getPlayerCaps().entrySet().stream()
                    .map(cap -> new CapabilityTracker(cap.getKey(), cap.getValue().capability(), cap.getValue().dataClass())).toList())
                    .forEach(tracker -> tracker.tick(player));
        }
    }
}
