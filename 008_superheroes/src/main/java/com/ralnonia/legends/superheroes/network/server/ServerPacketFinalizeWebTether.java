package com.ralnonia.legends.superheroes.network.server;

import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAltAbility;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * A left click with the alternate web shooters: the server finishes the sender's web tether, if
 * their web shooters can. It carries nothing.
 */
public class ServerPacketFinalizeWebTether {
    public ServerPacketFinalizeWebTether() {
    }

    public ServerPacketFinalizeWebTether(FriendlyByteBuf buffer) {
    }

    public void toBytes(FriendlyByteBuf buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player != null) {
                WebShootersAltAbility.tryFinalizeTether(player);
            }
        });
        context.get().setPacketHandled(true);
    }
}
