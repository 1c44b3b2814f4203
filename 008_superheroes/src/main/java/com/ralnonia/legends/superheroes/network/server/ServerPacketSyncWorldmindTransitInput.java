/*
 * Sends whether the Worldmind transit input is held to the server as a single boolean. handle
 * queues the update on the main thread for the sending player.
 */
package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.abilities.passives.WorldmindPassiveAbility;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Whether the sender holds the Worldmind transit input; sent on each change and repeated while held.
 */
public record ServerPacketSyncWorldmindTransitInput(boolean held) {
    public ServerPacketSyncWorldmindTransitInput(FriendlyByteBuf buffer) {
        this(buffer.readBoolean());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeBoolean(this.held);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            // The update is skipped when the context gives no sending player.
            if (player != null) {
                WorldmindPassiveAbility.setTransitInput(player, this.held);
            }
        });
        context.get().setPacketHandled(true);
    }
}
