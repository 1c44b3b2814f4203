/*
 * Sends a scorpion toxin phase number for one entity to the client, where
 * ScorpionToxinClientHandler.setPhase applies it on the main thread. The entity id is a plain int
 * and the phase goes through m_130130_, and decode reads them back in that order.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.misc.ScorpionToxinClientHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketScorpionToxinPhase {
    private final int entityId;
    private final int phase;

    public ClientPacketScorpionToxinPhase(int entityId, int phase) {
        this.entityId = entityId;
        this.phase = phase;
    }

    public static void encode(ClientPacketScorpionToxinPhase msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.entityId);
        buf.m_130130_(msg.phase);
    }

    public static ClientPacketScorpionToxinPhase decode(FriendlyByteBuf buf) {
        return new ClientPacketScorpionToxinPhase(buf.readInt(), buf.m_130242_());
    }

    public static void handle(ClientPacketScorpionToxinPhase msg, Supplier<NetworkEvent.Context> ctx) {
        // The phase is forwarded as received, with no check on its value here.
        ctx.get().enqueueWork(() -> ScorpionToxinClientHandler.setPhase(msg.entityId, msg.phase));
        ctx.get().setPacketHandled(true);
    }
}
