package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.entities.projectiles.SilverSurferBoardThrown;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * An empty-handed right click from a board wielder: the server sends the player's thrown boards
 * home. It carries nothing.
 */
public class ServerPacketRecallSilverSurferBoard {
    public ServerPacketRecallSilverSurferBoard() {
    }

    public ServerPacketRecallSilverSurferBoard(FriendlyByteBuf buffer) {
    }

    public void toBytes(FriendlyByteBuf buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player != null) {
                SilverSurferBoardThrown.recall(player);
            }
        });
        context.get().setPacketHandled(true);
    }
}
