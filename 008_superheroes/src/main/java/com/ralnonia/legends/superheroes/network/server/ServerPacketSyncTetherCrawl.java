/*
 * Sends a single float, the tether-crawl input, to the server. handle queues the update on the
 * main thread for the sending player.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * The sender's forward input while crawling along a tether line, which the server applies to
 * their crawl.
 */
public record ServerPacketSyncTetherCrawl(float input) {
    public ServerPacketSyncTetherCrawl(FriendlyByteBuf buffer) {
        this(buffer.readFloat());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeFloat(this.input);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            // NaN and infinite inputs are dropped, as are packets with no sender, so only a finite
            // float reaches the crawl.
            if (player != null && Float.isFinite(this.input)) {
                TetherLine.setCrawlerInput(player, this.input);
            }
        });
        context.get().setPacketHandled(true);
    }
}
