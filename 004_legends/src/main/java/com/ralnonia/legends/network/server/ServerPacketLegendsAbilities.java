/*
 * Client-to-server request with an empty body: both serialization methods read and write nothing.
 * Handling resolves the sending player on the server thread and calls sync on that player's
 * ability capability.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.data.ability.AbilityCapabilityProvider;
import com.ralnonia.legends.data.ability.IAbilityCapability;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Asks the server to send the player's abilities again. It carries nothing; the server answers
 * with the sender's ability capability sync.
 */
public class ServerPacketLegendsAbilities {
    public ServerPacketLegendsAbilities() {
    }

    /**
     * Nothing is read because toBytes writes nothing; a fresh instance is all the message needs.
     */
    public static ServerPacketLegendsAbilities fromBytes(FriendlyByteBuf buf) {
        return new ServerPacketLegendsAbilities();
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // getSender is null when the packet did not come from a player, and such a request is
            // dropped.
            if (player != null) {
                // ifPresent skips a player without the capability, so nothing is synced for them.
                player.getCapability(AbilityCapabilityProvider.CAPABILITY).ifPresent(IAbilityCapability::sync);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
