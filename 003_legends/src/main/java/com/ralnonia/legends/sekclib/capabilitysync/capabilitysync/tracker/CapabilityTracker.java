/*
 * Keeps the Sync fields of a player's capability in step between the server and clients. On the
 * server, tick reads every field through its SyncEntry, keeps those whose shouldSend agrees, and
 * sends them as SyncPackets: private values to the player alone, globally synced ones to the
 * player and everyone tracking them. Each change travels under its entry's position in
 * syncEntries. The reader rebuilds that list from the registered data class, so both sides must
 * produce the same Sync fields in the same order. On the client a packet finds the entity by its
 * number and writes each value back through SyncEntry.set.
 */
package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker;

import com.ralnonia.legends.sekclib.SekCLib;
import com.ralnonia.legends.sekclib.capabilitysync.SyncEntry;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.RegisterCapabilitySyncEvent;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.annotation.Sync;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Tracks the synced values of one capability of one player: each tick the
 * values that changed go to the player's client, those synced globally also to the players
 * tracking the player.
 */
@SuppressWarnings("unchecked")
public class CapabilityTracker {
    /**
     * Written into every packet so the receiver can find the registered capability and data class.
     */
    private final ResourceLocation id;
    private final Capability<?> capability;
    /**
     * Built once per tracker; an entry's position in this list is the number its changes are sent
     * under.
     */
    private final List<SyncEntry> entries;

    public CapabilityTracker(ResourceLocation id, Capability<?> capability, Class<?> dataClass) {
        this.id = id;
        this.capability = capability;
        this.entries = syncEntries(dataClass);
    }

    /** One entry per field marked with Sync, the superclass's first, so both sides number them alike. */
    public static List<SyncEntry> syncEntries(Class<?> dataClass) {
        // Recursing before adding puts the superclass's fields first; the chain ends at the class
        // whose superclass is null, which starts an empty list that each level appends to.
        List<SyncEntry> entries = dataClass.getSuperclass() == null ? new ArrayList<>() : syncEntries(dataClass.getSuperclass());
        for (Field field : dataClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Sync.class)) {
                // A SyncEntry throws when no serializer is registered for its field's type, so one
                // unsupported field stops the whole list from being built.
                entries.add(new SyncEntry(field));
            }
        }
        return entries;
    }

    public void tick(ServerPlayer player) {
        // A player without the capability is skipped entirely, so no entry counts a tick for them.
        player.getCapability(this.capability).ifPresent(data -> {
            List<Change> own = new ArrayList<>();
            List<Change> global = new ArrayList<>();
            // The loop index doubles as the entry's number on the wire.
            for (int i = 0; i < this.entries.size(); i++) {
                SyncEntry entry = this.entries.get(i);
                Object value = entry.get(data);
                // shouldSend also counts a tick and records the value as sent, so it has to run
                // once per entry each tick, even when it returns false.
                if (entry.shouldSend(value)) {
                    (entry.getSync().syncGlobally() ? global : own).add(new Change(i, entry, value));
                }
            }
            if (!own.isEmpty()) {
                // Own changes reach only this player's client.
                SekCLib.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new SyncPacket(player.m_19879_(), this.id, own));
            }
            if (!global.isEmpty()) {
                // A change lands in exactly one of the two lists, so it is never sent twice; this
                // packet also reaches the player's own client.
                SekCLib.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), new SyncPacket(player.m_19879_(), this.id, global));
            }
        });
    }

    /** A changed value and the number of its entry. */
    public record Change(int index, SyncEntry getSyncEntry, Object getSendValue) implements ISyncTrackerData {
    }

    /** The changed values of one capability of one entity, each under its entry's number. */
    public static class SyncPacket {
        private final int entityId;
        private final ResourceLocation id;
        private final List<Change> changes;

        public SyncPacket(int entityId, ResourceLocation id, List<Change> changes) {
            this.entityId = entityId;
            this.id = id;
            this.changes = changes;
        }

        public SyncPacket(FriendlyByteBuf buf) {
            this.entityId = buf.readVarInt();
            this.id = buf.m_130281_();
            // The entries are rebuilt from the registered data class for each packet; an
            // unregistered id or an index past the end fails while reading.
            List<SyncEntry> entries = syncEntries(RegisterCapabilitySyncEvent.getPlayerCaps().get(this.id).dataClass());
            this.changes = new ArrayList<>();
            // Reads the count that toBytes writes, then that many index and value pairs; the index
            // comes first because it picks the serializer that decodes the value.
            for (int i = buf.readVarInt(); i > 0; i--) {
                int index = buf.readVarInt();
                this.changes.add(new Change(index, entries.get(index), entries.get(index).getSerializer().decode(buf)));
            }
        }

        /**
         * The mirror of the reading constructor: entity number, capability id, count, then an
         * index and an encoded value for each change.
         */
        public void toBytes(FriendlyByteBuf buf) {
            buf.writeVarInt(this.entityId);
            buf.m_130085_(this.id);
            buf.writeVarInt(this.changes.size());
            for (Change change : this.changes) {
                buf.writeVarInt(change.index());
                change.getSyncEntry().getSerializer().encode(change.getSendValue(), buf);
            }
        }

        public void handle(Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                // Runs in the queued work, on the client's main thread, where the client level is
                // read.
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(this.entityId);
                // An entity the client does not know, or one without the capability, is skipped.
                if (entity != null) {
                    // SyncEntry.set merges the value into the one held when the field's serializer
                    // is an updater, and replaces it otherwise.
                    entity.getCapability(RegisterCapabilitySyncEvent.getPlayerCaps().get(this.id).capability()).ifPresent(data ->
                            this.changes.forEach(change -> change.getSyncEntry().set(data, change.getSendValue())));
                }
            });
            // Marked handled before the queued update has run.
            ctx.get().setPacketHandled(true);
        }
    }
}
