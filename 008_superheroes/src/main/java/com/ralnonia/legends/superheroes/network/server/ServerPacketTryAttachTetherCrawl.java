package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * A request to start crawling along the sender's tether line; the server attaches them if it can. It carries nothing.
 */
public class ServerPacketTryAttachTetherCrawl {
    public ServerPacketTryAttachTetherCrawl() {
    }

    public ServerPacketTryAttachTetherCrawl(FriendlyByteBuf buffer) {
    }

    public void toBytes(FriendlyByteBuf buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player != null) {
                TetherLine.tryAttachCrawler(player);
            }
        });
        context.get().setPacketHandled(true);
    }
}
