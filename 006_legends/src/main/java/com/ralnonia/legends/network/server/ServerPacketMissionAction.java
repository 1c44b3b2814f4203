/*
 * Handles mission-control requests sent by a client to the server. The packet is decoded from the
 * buffer and its work is queued. That work looks up the named mission and applies SET_DIFFICULTY,
 * START or JOIN, with a red or green text reply for each outcome. After any action, and also when
 * the mission is missing, the sender gets a fresh ClientPacketSyncMissions listing every mission's
 * state, difficulty, player count and extra-life flag. REQUEST_SYNC skips the lookup and only
 * sends that listing.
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
    /**
     * REQUEST_SYNC never reaches the mission lookup in handle. The other three actions need a
     * missionName that resolves through MissionCommand.getMissionFromName.
     */
    public enum Action {
        REQUEST_SYNC, // prompt server to sync with client
        SET_DIFFICULTY,
        START,
        JOIN
    }

    private final Action action;
    private final String missionName;
    /**
     * Index into Difficulty.values(). The -1 from the single-argument constructor is out of range,
     * so getSupportedDifficulty turns it into null.
     */
    private final int difficultyOrdinal;
    /**
     * Read only by JOIN. It is applied only when the mission supports extra life and nobody is in
     * it yet.
     */
    private final boolean extraLife;

    /**
     * extraLife defaults to false for callers that don't choose it.
     */
    public ServerPacketMissionAction(Action action, String missionName, int difficultyOrdinal) {
        this(action, missionName, difficultyOrdinal, false);
    }

    public ServerPacketMissionAction(Action action, String missionName, int difficultyOrdinal, boolean extraLife) {
        this.extraLife = extraLife;
        this.action = action;
        this.missionName = missionName;
        this.difficultyOrdinal = difficultyOrdinal;
    }

    /**
     * For actions that carry no mission: an empty name and the out-of-range difficulty -1.
     */
    public ServerPacketMissionAction(Action action) {
        this(action, "", -1);
    }

    /**
     * Fields are read in the same order toBytes writes them. Both sides cap the name at 64.
     */
    public ServerPacketMissionAction(FriendlyByteBuf buf) {
        this.action = buf.m_130066_(Action.class);
        this.missionName = buf.m_130136_(64);
        this.difficultyOrdinal = buf.m_130242_();
        this.extraLife = buf.readBoolean();
    }

    public static void toBytes(ServerPacketMissionAction msg, FriendlyByteBuf buf) {
        buf.m_130068_(msg.action);
        buf.m_130072_(msg.missionName, 64);
        buf.m_130130_(msg.difficultyOrdinal);
        buf.writeBoolean(msg.extraLife);
    }

    /**
     * The work runs later on the server thread, while the packet is marked handled as soon as the
     * work is queued.
     */
    public static void handle(ServerPacketMissionAction msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Without a sender there is nobody to reply to, so nothing runs, not even the sync.
            if (player == null) return;
            MinecraftServer server = player.f_8924_;

            if (msg.action != Action.REQUEST_SYNC) {
                MissionBase mission = MissionCommand.getMissionFromName(msg.missionName, LegendsMod.missionManager);

                // A missing mission still falls through to sync, so the client's list is refreshed
                // from the manager's current missions.
                if (mission == null) {
                    player.m_213846_(Component.m_237113_("That mission no longer exists.").m_130940_(ChatFormatting.RED));
                } else {
                    switch (msg.action) {
                        case SET_DIFFICULTY -> setDifficulty(player, mission, msg.difficultyOrdinal);
                        case START -> start(player, mission, server);
                        case JOIN -> join(player, mission, server, msg.difficultyOrdinal, msg.extraLife);
                    }
                }
            }
            // Runs after the action, so the listing reflects any difficulty, extra-life or join
            // change just made.
            sync(player, server);

        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * Unsupported or out-of-range ordinals are ignored without a message. If the mission level
     * isn't loaded (null), it counts as having no players, and the change is allowed.
     */
    private static void setDifficulty(ServerPlayer player, MissionBase mission, int difficultyOrdinal) {
        Difficulty difficulty = getSupportedDifficulty(mission, difficultyOrdinal);
        if (difficulty == null) return;
        ServerLevel missionLevel = player.f_8924_.m_129880_(mission.getLevel());
        if (missionLevel != null && !mission.getCurrentPlayers(missionLevel).isEmpty()) {
            player.m_213846_(Component.m_237113_("Difficulty is locked while players are in the mission.").m_130940_(ChatFormatting.RED));
            return;
        }
        mission.setDifficulty(difficulty);
        player.m_213846_(Component.m_237113_("Set " + mission.getDisplayName() + " difficulty to " + difficulty.name() + ".").m_130940_(ChatFormatting.GREEN));
    }

    /**
     * Difficulty is chosen through a bitmask. With supportedDifficulties() = 5 (0b101) and ordinal
     * 2, 1<<2 = 4 and 5&4 = 4, so difficulties[2] is returned. With ordinal 1, 5&2 = 0, so the
     * result is null.
     */
    private static Difficulty getSupportedDifficulty(MissionBase mission, int difficultyOrdinal) {
        Difficulty[] difficulties = Difficulty.values();
        if (difficultyOrdinal < 0 || difficultyOrdinal >= difficulties.length) return null;
        Difficulty difficulty = difficulties[difficultyOrdinal];
        return (mission.supportedDifficulties() & (1 << difficulty.ordinal())) != 0 ? difficulty : null;
    }

    /**
     * Starts with the mission's stored difficulty; the packet's ordinal is not used here. The
     * boolean result picks the reply.
     */
    private static void start(ServerPlayer player, MissionBase mission, MinecraftServer server) {
        if (mission.start(server, mission.getDifficulty())) {
            player.m_213846_(Component.m_237113_("Started " + mission.getName() + ".").m_130940_(ChatFormatting.GREEN));
        } else {
            player.m_213846_(Component.m_237113_("Couldn't start the mission - is it ready and waiting for players?").m_130940_(ChatFormatting.RED));
        }
    }

    /**
     * The checks run in order: already STARTED, level from prepareLevel is null, full, then
     * canJoin. Only the first failing check is reported. With maxPlayers 4 and four players
     * present, the size check (4 >= 4) rejects the join.
     */
    private static void join(ServerPlayer player, MissionBase mission, MinecraftServer server, int difficultyOrdinal, boolean extraLife) {
        if (mission.getCurrentState() == MissionBase.MissionState.STARTED) {
            player.m_213846_(Component.m_237113_("That mission is already in progress.").m_130940_(ChatFormatting.RED));
        } else {
            ServerLevel missionLevel = mission.prepareLevel(server);
            if (missionLevel == null) {
                player.m_213846_(Component.m_237113_("That mission dimension is unavailable.").m_130940_(ChatFormatting.RED));
            } else if (mission.getCurrentPlayers(missionLevel).size() >= mission.maxPlayers) {
                player.m_213846_(Component.m_237113_("That mission is full.").m_130940_(ChatFormatting.RED));
            } else if (!mission.canJoin(player)) {
                player.m_213846_(Component.m_237113_("You can't join that mission right now.").m_130940_(ChatFormatting.RED));
            } else {
                Difficulty requestedDifficulty = getSupportedDifficulty(mission, difficultyOrdinal);
                // Only a player joining an empty mission chooses its difficulty; later joiners'
                // ordinals are ignored. An unsupported ordinal keeps the current difficulty. Both
                // emptiness checks run before mission.join, so the joiner is not yet counted.
                if (requestedDifficulty != null && mission.getCurrentPlayers(missionLevel).isEmpty()) {
                    mission.setDifficulty(requestedDifficulty);
                }
                // The extra-life flag follows the same first-joiner rule. When supportsExtraLife
                // is false, the stored flag is left alone.
                if (mission.supportsExtraLife() && mission.getCurrentPlayers(missionLevel).isEmpty()) {
                    mission.setExtraLifeEnabled(extraLife);
                }
                mission.join(player);
            }
        }
    }

    /**
     * Builds one entry per mission in the manager. The level is looked up with m_129880_ rather
     * than prepareLevel, and an unloaded level reports 0 players. State and difficulty are sent as
     * ordinals, so the client must order both enums the same way.
     */
    private static void sync(ServerPlayer player, MinecraftServer server) {
        List<ClientPacketSyncMissions.Entry> entries = new ArrayList<>();
        for (MissionBase mission : LegendsMod.missionManager.getMissions()) {
            ServerLevel missionLevel = server.m_129880_(mission.getLevel());
            int players = missionLevel != null ? mission.getCurrentPlayers(missionLevel).size() : 0;
            entries.add(new ClientPacketSyncMissions.Entry(mission.getName(), mission.getCurrentState().ordinal(), mission.getDifficulty().ordinal(), players, mission.isExtraLifeEnabled()));
        }
        LegendsNetworkManager.sendToPlayer(new ClientPacketSyncMissions(entries), player);
    }
}
