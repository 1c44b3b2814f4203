/*
 * Sends one guild request with a GuildAction, two strings, a number, a leaderboard flag and a
 * crest page. The server runs it through GuildService.execute and always answers with
 * GuildSnapshots.send, whether the result text is a success or an error. REFRESH and OPEN first
 * update the player's snapshot view with clamped values, so that the reply reflects the requested
 * search, page and tab.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.guild.GuildAction;
import com.ralnonia.legends.guild.GuildService;
import com.ralnonia.legends.guild.GuildSnapshots;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class ServerPacketGuildAction {
    private final GuildAction action;
    private final String target;
    private final String value;
    /**
     * Action-specific number; for REFRESH and OPEN it is used as the view offset after clamping to
     * 0..100000.
     */
    private final long number;
    private final boolean leaderboard;
    private final int crestPage;

    /**
     * Callers that don't page crests get page 0.
     */
    public ServerPacketGuildAction(GuildAction action, String target, String value, long number, boolean leaderboard) {
        this(action, target, value, number, leaderboard, 0);
    }

    public ServerPacketGuildAction(GuildAction action, String target, String value, long number, boolean leaderboard, int crestPage) {
        this.action = action;
        this.target = target;
        this.value = value;
        this.number = number;
        this.leaderboard = leaderboard;
        this.crestPage = crestPage;
    }

    public ServerPacketGuildAction(FriendlyByteBuf buffer) {
        this.action = buffer.m_130066_(GuildAction.class);
        // The 64 and 256 limits must match the lengths used in toBytes, or reads of longer strings
        // fail.
        this.target = buffer.m_130136_(64);
        this.value = buffer.m_130136_(256);
        this.number = buffer.readLong();
        this.leaderboard = buffer.readBoolean();
        this.crestPage = buffer.m_130242_();
    }

    public static void toBytes(ServerPacketGuildAction message, FriendlyByteBuf buffer) {
        buffer.m_130068_(message.action);
        buffer.m_130072_(message.target, 64);
        buffer.m_130072_(message.value, 256);
        buffer.writeLong(message.number);
        buffer.writeBoolean(message.leaderboard);
        buffer.m_130130_(message.crestPage);
    }

    public static void handle(ServerPacketGuildAction message, Supplier<NetworkEvent.Context> context) {
        NetworkEvent.Context ctx = context.get();
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // Requests that GuildSnapshots.allowRequest refuses are dropped with no reply at all.
            if (player == null || !GuildSnapshots.allowRequest(player)) {
                return;
            }
            String result;
            try {
                if (message.action == GuildAction.REFRESH || message.action == GuildAction.OPEN) {
                    // Search text is capped at 64 characters here, although the value field can
                    // carry up to 256.
                    GuildService.require(message.value.length() <= 64, "Search is too long.");
                    GuildSnapshots.view(
                            player,
                            message.value,
                            (int) Math.max(0L, Math.min(message.number, 100000L)),
                            message.target,
                            message.leaderboard,
                            Math.min(100000, Math.max(0, message.crestPage))
                    );
                }
                // execute runs for every action, including REFRESH and OPEN after the view update.
                result = GuildService.execute(player, message.action, message.target, message.value, message.number);
            } catch (IllegalArgumentException error) {
                // A failed require or any other IllegalArgumentException becomes the result text,
                // such as "Search is too long.", instead of escaping the queued task.
                result = error.getMessage();
            }
            GuildSnapshots.send(player, message.action == GuildAction.OPEN, result, message.action);
        });
        ctx.setPacketHandled(true);
    }
}
