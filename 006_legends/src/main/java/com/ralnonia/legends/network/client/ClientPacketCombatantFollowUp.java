/*
 * Carries a target entity id and a duration in ticks to the client, which passes both to
 * CombatantFollowUpClient.start. The buffer constructor must read the two values in the same order
 * that toBytes writes them, because nothing on the wire marks which value is which.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.events.CombatantFollowUpClient;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketCombatantFollowUp {
    private final int targetId;
    private final int durationTicks;

    public ClientPacketCombatantFollowUp(int targetId, int durationTicks) {
        this.targetId = targetId;
        this.durationTicks = durationTicks;
    }

    public ClientPacketCombatantFollowUp(FriendlyByteBuf buf) {
        this.targetId = buf.m_130242_();
        this.durationTicks = buf.m_130242_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130130_(this.targetId);
        buf.m_130130_(this.durationTicks);
    }

    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        CombatantFollowUpClient.start(this.targetId, this.durationTicks);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // The start call is queued to run later instead of running on the network thread. The
        // packet is marked handled right away, before that queued work runs.
        ctx.get().enqueueWork(this::handleClient);
        ctx.get().setPacketHandled(true);
    }
}
