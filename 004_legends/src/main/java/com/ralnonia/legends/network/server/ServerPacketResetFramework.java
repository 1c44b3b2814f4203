package com.ralnonia.legends.network.server;

import com.ralnonia.legends.client.animation.AnimationHelper;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Sent by a client that reset its animation framework, so the server resets the sender's copy too. */
public class ServerPacketResetFramework {

    public ServerPacketResetFramework() {
    }

    public ServerPacketResetFramework(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                AnimationHelper.resetFramework(player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
