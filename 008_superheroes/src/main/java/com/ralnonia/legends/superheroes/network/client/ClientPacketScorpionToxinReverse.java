/*
 * Sends an entity id, a reverse flag and a tick count to the client for the scorpion toxin effect.
 * encode and decode keep the order: int, boolean, then tick count.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.misc.ScorpionToxinClientHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketScorpionToxinReverse {
    private final int entityId;
    private final boolean reverse;
    /**
     * Written with m_130130_ and read with m_130242_, unlike the entity id, which uses writeInt
     * and readInt.
     */
    private final int ticks;

    public ClientPacketScorpionToxinReverse(int entityId, boolean reverse, int ticks) {
        this.entityId = entityId;
        this.reverse = reverse;
        this.ticks = ticks;
    }

    public static void encode(ClientPacketScorpionToxinReverse msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.entityId);
        buf.writeBoolean(msg.reverse);
        buf.m_130130_(msg.ticks);
    }

    public static ClientPacketScorpionToxinReverse decode(FriendlyByteBuf buf) {
        return new ClientPacketScorpionToxinReverse(
                buf.readInt(), buf.readBoolean(), buf.m_130242_());
    }

    public static void handle(ClientPacketScorpionToxinReverse msg,Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Only a true flag has any effect, calling setReverse with the tick count; a packet
            // with false is accepted and marked handled but otherwise ignored.
            if (msg.reverse) ScorpionToxinClientHandler.setReverse(msg.entityId, msg.ticks);
        });
        ctx.get().setPacketHandled(true);
    }
}
