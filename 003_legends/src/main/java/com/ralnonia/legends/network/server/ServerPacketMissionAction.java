/*
 * Lets a client list, configure, start and join missions by sending an Action with a mission name
 * and a difficulty ordinal. On the server thread the handler resolves the mission by name through
 * MissionCommand, runs the matching helper, and then always sends the sender a fresh
 * ClientPacketSyncMissions. The sync is sent even when the mission is unknown or the action is
 * refused, so the client list is refreshed after every request. Difficulty ordinals are validated
 * against both the enum range and the mission's supported-difficulty bit mask before use.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.missions.Difficulty;
import com.ralnonia.legends.missions.MissionBase;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncMissions;
import com.ralnonia.legends.utils.server.commands.MissionCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketMissionAction {

    public enum Action {
        REQUEST_SYNC,
        SET_DIFFICULTY,
        START,
        JOIN
    }

    private final Action action;
    /**
     * Limited to 64 characters both when written and when read; the two limits must stay equal.
     */
    private final String missionName;
    /**
     * Index into Difficulty.values(); -1 is never in range, so it is treated as "no difficulty".
     */
    private final int difficultyOrdinal;

    public ServerPacketMissionAction(Action action, String missionName, int difficultyOrdinal) {
        this.action = action;
        this.missionName = missionName;
        this.difficultyOrdinal = difficultyOrdinal;
    }

    public ServerPacketMissionAction(Action action) {
        // For REQUEST_SYNC, and for any other action sent this way, the empty name and -1 ordinal
        // are never used as real values.
        this(action, "", -1);
    }

    public ServerPacketMissionAction(FriendlyByteBuf buf) {
        this.action = buf.m_130066_(Action.class);
        this.missionName = buf.m_130136_(64);
        this.difficultyOrdinal = buf.m_130242_();
    }

    public static void toBytes(ServerPacketMissionAction msg, FriendlyByteBuf buf) {
        buf.m_130068_(msg.action);
        buf.m_130072_(msg.missionName, 64);
        buf.m_130130_(msg.difficultyOrdinal);
    }

    public static void handle(ServerPacketMissionAction msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            var server = player.f_8924_;
            // REQUEST_SYNC skips the lookup entirely and falls straight through to the sync.
            if (msg.action != Action.REQUEST_SYNC) {
                MissionBase mission = MissionCommand.getMissionFromName(msg.missionName, LegendsMod.missionManager);
                if (mission == null) {
                    player.m_213846_(Component.m_237113_("That mission no longer exists.").m_130940_(ChatFormatting.RED));
                } else {
                    switch (msg.action) {
                        case SET_DIFFICULTY -> setDifficulty(player, mission, msg.difficultyOrdinal);
                        case START -> start(player, mission, server);
                        case JOIN -> join(player, mission, server, msg.difficultyOrdinal);
                        default -> {
                        }
                    }
                }
            }
            // Runs after every action, including refusals, so the client's view reflects the
            // current server state.
            sync(player, server);
        });
        ctx.get().setPacketHandled(true);
    }

    private static void setDifficulty(ServerPlayer player, MissionBase mission, int difficultyOrdinal) {
        Difficulty newDifficulty = getSupportedDifficulty(mission, difficultyOrdinal);
        if (newDifficulty == null) return;
        // If the mission level is not loaded, the occupancy lock is skipped and the change is
        // allowed.
        var level = player.f_8924_.m_129880_(mission.getLevel());
        if (level != null && !mission.getCurrentPlayers(level).isEmpty()) {
            player.m_213846_(Component.m_237113_("Difficulty is locked while players are in the mission.").m_130940_(ChatFormatting.RED));
            return;
        }
        mission.setDifficulty(newDifficulty);
        player.m_213846_(Component.m_237113_("Set " + mission.getDisplayName() + " difficulty to " + newDifficulty.name() + ".").m_130940_(ChatFormatting.GREEN));
    }

    /**
     * Returns null for an out-of-range ordinal or one the mission does not support. With
     * supportedDifficulties() equal to 0b101, ordinals 0 and 2 pass; ordinal 1 gives 0b101 & 0b010
     * = 0, so the result is null.
     */
    private static Difficulty getSupportedDifficulty(MissionBase mission, int difficultyOrdinal) {
        Difficulty[] difficulties = Difficulty.values();
        if (difficultyOrdinal < 0 || difficultyOrdinal >= difficulties.length) return null;
        Difficulty newDifficulty = difficulties[difficultyOrdinal];
        if ((mission.supportedDifficulties() & (1 << newDifficulty.ordinal())) == 0) return null;
        return newDifficulty;
    }

    private static void start(ServerPlayer player, MissionBase mission, MinecraftServer server) {
        // Starts at whatever difficulty the mission already holds; a failed start leaves it
        // unchanged and only sends the red notice.
        if (!mission.start(server, mission.getDifficulty())) {
            player.m_213846_(Component.m_237113_("Couldn't start the mission - is it ready and waiting for players?").m_130940_(ChatFormatting.RED));
            return;
        }
        player.m_213846_(Component.m_237113_("Started " + mission.getName() + ".").m_130940_(ChatFormatting.GREEN));
    }

    private static void join(ServerPlayer player, MissionBase mission, MinecraftServer server, int difficultyOrdinal) {
        // Checks run from cheapest to costliest: the state first, then preparing the level, then
        // capacity, then the mission's own canJoin rule.
        if (mission.getCurrentState() == MissionBase.MissionState.STARTED) {
            player.m_213846_(Component.m_237113_("That mission is already in progress.").m_130940_(ChatFormatting.RED));
            return;
        }
        var level = mission.prepareLevel(server);
        if (level == null) {
            player.m_213846_(Component.m_237113_("That mission dimension is unavailable.").m_130940_(ChatFormatting.RED));
            return;
        }
        // A mission at exactly maxPlayers counts as full.
        if (mission.getCurrentPlayers(level).size() >= mission.maxPlayers) {
            player.m_213846_(Component.m_237113_("That mission is full.").m_130940_(ChatFormatting.RED));
            return;
        }
        if (!mission.canJoin(player)) {
            player.m_213846_(Component.m_237113_("You can't join that mission right now.").m_130940_(ChatFormatting.RED));
            return;
        }
        Difficulty requestedDifficulty = getSupportedDifficulty(mission, difficultyOrdinal);
        // The requested difficulty is applied only when the mission is idle or empty, so the first
        // joiner picks it and later joiners keep it. An invalid or unsupported ordinal leaves the
        // current difficulty as it is.
        if (requestedDifficulty != null && (mission.getCurrentState() == MissionBase.MissionState.IDLE || mission.getCurrentPlayers(level).isEmpty())) {
            mission.setDifficulty(requestedDifficulty);
        }
        mission.join(player);
    }

    private static void sync(ServerPlayer player, MinecraftServer server) {
        List<ClientPacketSyncMissions.Entry> entries = new ArrayList<>();
        // Builds one entry per registered mission. Player count is 0 when the mission level is not
        // loaded, and state and difficulty are sent as ordinals, so the client must use the same
        // enum orders.
        for (MissionBase mission : LegendsMod.missionManager.getMissions()) {
            var level = server.m_129880_(mission.getLevel());
            int currentPlayers = level != null ? mission.getCurrentPlayers(level).size() : 0;
            entries.add(new ClientPacketSyncMissions.Entry(
                    mission.getName(),
                    mission.getCurrentState().ordinal(),
                    mission.getDifficulty().ordinal(),
                    currentPlayers));
        }
        LegendsNetworkManager.sendToPlayer(new ClientPacketSyncMissions(entries), player);
    }
}
