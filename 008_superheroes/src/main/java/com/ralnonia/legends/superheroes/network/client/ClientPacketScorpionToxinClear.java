/*
 * Tells the client to clear scorpion toxin state for one entity id. encode writes the id as an
 * int, decode reads it back, and handle passes it to ScorpionToxinClientHandler.clear on the main
 * thread.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.misc.ScorpionToxinClientHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketScorpionToxinClear {
    private final int entityId;

    public ClientPacketScorpionToxinClear(int entityId) {
        this.entityId = entityId;
    }

    public static void encode(ClientPacketScorpionToxinClear msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.entityId);
    }

    public static ClientPacketScorpionToxinClear decode(FriendlyByteBuf buf) {
        return new ClientPacketScorpionToxinClear(buf.readInt());
    }

    public static void handle(ClientPacketScorpionToxinClear msg, Supplier<NetworkEvent.Context> ctx) {
        // The clear call is queued rather than run on the network thread, while the packet is
        // marked handled immediately.
        ctx.get().enqueueWork(() -> ScorpionToxinClientHandler.clear(msg.entityId));
        ctx.get().setPacketHandled(true);
    }
}
