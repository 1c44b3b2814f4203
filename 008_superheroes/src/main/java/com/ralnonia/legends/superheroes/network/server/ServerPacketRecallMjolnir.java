package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.items.MjolnirItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * An empty-handed right click from a worthy player: the server calls their Mjolnir back to their
 * hand, checking worthiness again on its side. It carries nothing.
 */
public class ServerPacketRecallMjolnir {
    public ServerPacketRecallMjolnir() {
    }

    public ServerPacketRecallMjolnir(FriendlyByteBuf buffer) {
    }

    public void toBytes(FriendlyByteBuf buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player != null) {
                MjolnirItem.recallToPlayer(player);
            }
        });
        context.get().setPacketHandled(true);
    }
}
