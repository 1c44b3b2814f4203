/*
 * Server-to-client message that carries one tick count. The same encoding is used to write and
 * read it, and on arrival the push is started on the client's main thread.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.events.CombatantAirKickClient;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells the client to push its player along the look direction for durationTicks; 0 ends a push
 * still running.
 */
public class ClientPacketCombatantAirKick {
    private final int durationTicks;

    public ClientPacketCombatantAirKick(int durationTicks) {
        this.durationTicks = durationTicks;
    }

    /**
     * Reads with the counterpart of the write in toBytes; the two must stay paired or the stream
     * falls out of step.
     */
    public ClientPacketCombatantAirKick(FriendlyByteBuf buf) {
        this.durationTicks = buf.m_130242_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130130_(this.durationTicks);
    }

    /**
     * Client-only, so a dedicated server never loads the client class this method calls.
     */
    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        CombatantAirKickClient.start(this.durationTicks);
    }

    /**
     * The work is queued instead of run here, so that client state is touched only on the main
     * thread.
     */
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(this::handleClient);
        ctx.get().setPacketHandled(true);
    }
}
