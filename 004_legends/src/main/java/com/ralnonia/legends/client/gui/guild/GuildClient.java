/*
 * Holds the client's copy of the latest guild snapshot from the server and routes it to the guild
 * screen. receive replaces the snapshot, records when it arrived, passes the Training list to
 * GuildRules, and opens or updates GuildScreen. open asks the server for a snapshot, and clear
 * resets both.
 */
package com.ralnonia.legends.client.gui.guild;

import com.ralnonia.legends.guild.GuildAction;
import com.ralnonia.legends.guild.GuildRules;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketGuildAction;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class GuildClient {
    private static CompoundTag snapshot = new CompoundTag();
    private static long receivedAt;

    public static long serverTime() {
        // Estimates the server clock as the snapshot's ServerTime plus the milliseconds since it
        // arrived; ServerTime 1000 received 2.5 s ago gives 3500.
        return snapshot.m_128454_("ServerTime") + (System.nanoTime() - receivedAt) / 1_000_000L;
    }

    public static CompoundTag snapshot() {
        return snapshot;
    }

    public static void open() {
        LegendsNetworkManager.sendToServer(new ServerPacketGuildAction(GuildAction.OPEN, "", "", 0L, false));
    }

    public static void receive(CompoundTag data, boolean open, String message) {
        // A null payload leaves the current snapshot in place.
        if (data == null) return;
        snapshot = data;
        receivedAt = System.nanoTime();
        GuildRules.clientTraining(data.m_128437_("Training", 10), data.m_128454_("ServerTime"));
        Minecraft mc = Minecraft.m_91087_();
        // Outside a world the data is stored, but no screen is touched.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        // Opens a new screen only when one isn't already showing, so an open screen keeps its
        // state and just gets the message.
        if (open && !(mc.f_91080_ instanceof GuildScreen)) mc.m_91152_(new GuildScreen(data.m_128471_("AdminMode")));
        if (mc.f_91080_ instanceof GuildScreen screen) screen.receive(message);
    }

    public static void clear() {
        snapshot = new CompoundTag();
        GuildRules.clearClient();
    }

    private GuildClient() {}
}
