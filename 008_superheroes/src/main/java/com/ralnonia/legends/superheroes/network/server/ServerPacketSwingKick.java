package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.abilities.passives.ArachnobaticsPassiveAbility;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * An empty left click from a client: the server tries an Arachnobatics swing kick (or a stored
 * counter) for the sender, checking on its own side whether the sender may do one.
 */
public class ServerPacketSwingKick {
    public ServerPacketSwingKick() {
    }

    public ServerPacketSwingKick(FriendlyByteBuf buffer) {
    }

    public void toBytes(FriendlyByteBuf buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player != null) {
                ArachnobaticsPassiveAbility.tryPerformSwingKick(player);
            }
        });
        context.get().setPacketHandled(true);
    }
}
