/*
 * Sends the full list of mission entries from server to client and rebuilds them there as
 * snapshots. Each Entry holds a name, raw ordinals for state and difficulty, and a player count.
 * The codec writes an entry count followed by those four fields for each entry. The handler turns
 * the ordinals back into enums on the main thread and passes the finished map to ClientMissionData
 * in a single setAll call.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.data.attributes.client.ClientMissionData;
import com.ralnonia.legends.missions.Difficulty;
import com.ralnonia.legends.missions.MissionBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Syncs mission entry data from the server to the client.
 * Out-of-range ordinals fall back to IDLE / NORMAL.
 */
public class ClientPacketSyncMissions {

    /**
     * State and difficulty travel as enum ordinals, so MissionState and Difficulty must be
     * declared in the same order on both sides. A shifted order maps to the wrong constant rather
     * than failing.
     */
    public record Entry(String name, int stateOrdinal, int difficultyOrdinal, int playerCount) {}

    private final List<Entry> entries;

    public ClientPacketSyncMissions(List<Entry> entries) {
        this.entries = entries;
    }

    // ── Codec ──────────────────────────────────────────────────────

    public static ClientPacketSyncMissions fromBytes(FriendlyByteBuf buf) {
        int count = buf.m_130242_();
        List<Entry> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // The arguments are read in the field order written by toBytes. Names are limited to
            // 64 on both the write and the read side.
            list.add(new Entry(
                    buf.m_130136_(64),
                    buf.m_130242_(),
                    buf.m_130242_(),
                    buf.m_130242_()));
        }
        return new ClientPacketSyncMissions(list);
    }

    public static void toBytes(ClientPacketSyncMissions msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.entries.size());
        for (Entry e : msg.entries) {
            buf.m_130072_(e.name(), 64);
            buf.m_130130_(e.stateOrdinal());
            buf.m_130130_(e.difficultyOrdinal());
            buf.m_130130_(e.playerCount());
        }
    }

    // ── Handler ───────────────────────────────────────────────────

    public static void handle(ClientPacketSyncMissions msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            MissionBase.MissionState[] states = MissionBase.MissionState.values();
            Difficulty[] diffs = Difficulty.values();

            // LinkedHashMap keeps the server's entry order. A repeated name overwrites the earlier
            // snapshot but keeps its original position.
            var map = new LinkedHashMap<String, ClientMissionData.Snapshot>();
            for (Entry e : msg.entries) {
                // For example, if there are three states, an ordinal of 3 or -1 becomes IDLE while
                // 2 selects the third constant.
                var state = e.stateOrdinal() >= 0 && e.stateOrdinal() < states.length
                        ? states[e.stateOrdinal()] : MissionBase.MissionState.IDLE;
                var diff = e.difficultyOrdinal() >= 0 && e.difficultyOrdinal() < diffs.length
                        ? diffs[e.difficultyOrdinal()] : Difficulty.NORMAL;
                map.put(e.name(), new ClientMissionData.Snapshot(state, diff, e.playerCount()));
            }
            ClientMissionData.setAll(map);
        });
        ctx.get().setPacketHandled(true);
    }
}
