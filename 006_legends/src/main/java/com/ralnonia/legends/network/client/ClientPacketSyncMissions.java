/*
 * Serializes a list of mission entries. On the client, it rebuilds them into an insertion-ordered
 * map of ClientMissionData.Snapshot keyed by mission name, which is then handed whole to
 * ClientMissionData.setAll. Unlike the other packets here, its toBytes, fromBytes and handle
 * methods are static and take the message as an argument. Mission state and difficulty travel as
 * enum ordinals and are range-checked against the receiver's enum arrays.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.data.attributes.client.ClientMissionData;
import com.ralnonia.legends.missions.Difficulty;
import com.ralnonia.legends.missions.MissionBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * S2C: Server to Client. Sends all mission names + states + difficulty preferences + party sizes
 * + extra-life flags to the client for GUI synchronization.
 */
public class ClientPacketSyncMissions {

    public ClientPacketSyncMissions(List<Entry> entries) {
        this.entries = entries;
    }

    private final List<Entry> entries;

    public static void toBytes(ClientPacketSyncMissions msg, FriendlyByteBuf buf) {
        // The entry count comes first so fromBytes knows how many entries to read. Each name is
        // capped at 64 by both m_130072_ and m_130136_.
        buf.m_130130_(msg.entries.size());
        for (Entry e : msg.entries) {
            buf.m_130072_(e.name(), 64);
            buf.m_130130_(e.stateOrdinal());
            buf.m_130130_(e.difficultyOrdinal());
            buf.m_130130_(e.playerCount());
            buf.writeBoolean(e.extraLife());
        }
    }

    public static ClientPacketSyncMissions fromBytes(FriendlyByteBuf buf) {
        int size = buf.m_130242_();
        // size also presizes the list. A count of 0 yields an empty list, and setAll then receives
        // an empty map.
        List<Entry> entries = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            entries.add(new Entry(buf.m_130136_(64), buf.m_130242_(), buf.m_130242_(), buf.m_130242_(), buf.readBoolean()));
        }
        return new ClientPacketSyncMissions(entries);
    }

    public static void handle(ClientPacketSyncMissions msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            MissionBase.MissionState[] states = MissionBase.MissionState.values();
            Difficulty[] diffs = Difficulty.values();
            Map<String, ClientMissionData.Snapshot> result = new LinkedHashMap<>();
            for (Entry e : msg.entries) {
                // Out-of-range ordinals fall back instead of failing. For example, a state ordinal
                // of -1 or states.length becomes IDLE, and a bad difficulty ordinal becomes
                // NORMAL.
                MissionBase.MissionState state = (e.stateOrdinal() >= 0 && e.stateOrdinal() < states.length)
                        ? states[e.stateOrdinal()] : MissionBase.MissionState.IDLE;
                Difficulty diff = (e.difficultyOrdinal() >= 0 && e.difficultyOrdinal() < diffs.length)
                        ? diffs[e.difficultyOrdinal()] : Difficulty.NORMAL;
                // A repeated name overwrites the earlier snapshot but keeps that name's first
                // position in the LinkedHashMap.
                result.put(e.name(), new ClientMissionData.Snapshot(state, diff, e.playerCount(), e.extraLife()));
            }
            ClientMissionData.setAll(result);
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * One mission's wire form: the name, state and difficulty as enum ordinals, a player count,
     * and the extra-life flag.
     */
    public record Entry(String name, int stateOrdinal, int difficultyOrdinal, int playerCount, boolean extraLife) {}
}
