/*
 * Batches entity synchronization so that each entity UUID and channel string pair sends at most
 * one snapshot per server tick, and only when that snapshot differs from the last one recorded for
 * the pair. queue stores the newest supplier and sender for a pair. flush runs at the end phase of
 * each server tick and drains everything queued. It calls each supplier once and passes any
 * changed tag to its sender. SENT holds the last tag per pair. leave clears both maps for an
 * entity, and stop clears them entirely.
 */
package com.ralnonia.legends.utils.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** Coalesces Legends synchronization by owner and channel. */
@Mod.EventBusSubscriber(modid = "legendsmod")
public final class CapabilitySyncQueue {
    /**
     * The entity is kept so flush can re-check it at send time; the supplier is evaluated only
     * then, so the tag reflects end-of-tick state.
     */
    private record Pending(LivingEntity entity, Supplier<CompoundTag> snapshot, Consumer<CompoundTag> sender) {}
    /**
     * LinkedHashMap at both levels makes flush visit entities, and channels within an entity, in
     * the order they were first queued this tick.
     */
    private static final Map<UUID, Map<String, Pending>> PENDING = new LinkedHashMap<>();
    private static final Map<UUID, Map<String, CompoundTag>> SENT = new HashMap<>();

    public static void broadcast(SimpleChannel channel, LivingEntity source, Object packet) {
        // Only a ServerPlayer that is not a FakePlayer and whose f_8906_ is non-null also receives
        // its own packet; any other source reaches only its trackers.
        PacketDistributor.PacketTarget target = source instanceof ServerPlayer player && !(player instanceof FakePlayer)
                && player.f_8906_ != null ? PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> source)
                : PacketDistributor.TRACKING_ENTITY.with(() -> source);
        channel.send(target, packet);
    }

    public static void queue(LivingEntity entity, String channel, Supplier<CompoundTag> snapshot,
            Consumer<CompoundTag> sender) {
        // Nothing is queued when m_5776_ on the level or m_213877_ on the entity returns true.
        if (entity.m_9236_().m_5776_() || entity.m_213877_()) return;
        // A later call for the same entity and channel replaces the earlier entry, so three queue
        // calls for one channel in a tick yield one supplier call and at most one send.
        PENDING.computeIfAbsent(entity.m_20148_(), ignored -> new LinkedHashMap<>())
                .put(channel, new Pending(entity, snapshot, sender));
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void flush(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || PENDING.isEmpty()) return;
        // Copying and clearing before the loop means queue calls made from inside a sender or
        // supplier go into a fresh PENDING for the next tick instead of modifying the map being
        // iterated.
        Map<UUID, Map<String, Pending>> batch = new LinkedHashMap<>(PENDING);
        PENDING.clear();
        for (var playerEntry : batch.entrySet()) {
            Map<String, CompoundTag> previous = SENT.computeIfAbsent(playerEntry.getKey(), ignored -> new HashMap<>());
            for (var channel : playerEntry.getValue().entrySet()) {
                Pending pending = channel.getValue();
                // Entities for which m_213877_ now returns true are skipped, with no snapshot
                // taken and nothing recorded in SENT.
                if (pending.entity().m_213877_()) continue;
                CompoundTag snapshot = pending.snapshot().get();
                // On the first send for a pair, previous.get returns null, equals is false, and
                // the tag is sent.
                if (snapshot.equals(previous.get(channel.getKey()))) continue;
                pending.sender().accept(snapshot);
                // What is stored is the result of m_6426_ on the tag, not the instance handed to
                // the sender.
                previous.put(channel.getKey(), snapshot.m_6426_());
            }
        }
    }

    @SubscribeEvent
    public static void leave(EntityLeaveLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        UUID id = event.getEntity().m_20148_();
        // Dropping SENT too means that if the entity is later queued again, its first snapshot is
        // sent even if unchanged.
        PENDING.remove(id);
        SENT.remove(id);
    }

    @SubscribeEvent
    public static void stop(ServerStoppedEvent event) { PENDING.clear(); SENT.clear(); }

    private CapabilitySyncQueue() {}
}
