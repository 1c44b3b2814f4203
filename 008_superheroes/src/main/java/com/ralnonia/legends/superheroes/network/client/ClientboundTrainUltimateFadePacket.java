/*
 * Carries one screen fade step for a train ultimate session from the server to the client: a start
 * and end alpha, tick timings, and letterbox and flash flags. encode and decode must keep the same
 * field order, and handle forwards the decoded values to TrainUltimateClientEffects.applyFade on
 * the game thread.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.misc.TrainUltimateClientEffects;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientboundTrainUltimateFadePacket {
    private final UUID sessionId;
    /**
     * Alpha values are neither clamped nor checked anywhere in this packet; they arrive at
     * applyFade exactly as the sender wrote them.
     */
    private final float fromAlpha;
    private final float toAlpha;
    private final int durationTicks;
    private final int holdTicks;
    private final boolean letterbox;
    private final boolean flash;

    public ClientboundTrainUltimateFadePacket(UUID sessionId, float fromAlpha, float toAlpha, int durationTicks,
                                              int holdTicks, boolean letterbox, boolean flash) {
        this.sessionId = sessionId;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        this.durationTicks = durationTicks;
        this.holdTicks = holdTicks;
        this.letterbox = letterbox;
        this.flash = flash;
    }

    public static void encode(ClientboundTrainUltimateFadePacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.sessionId);
        buf.writeFloat(msg.fromAlpha);
        buf.writeFloat(msg.toAlpha);
        buf.m_130130_(msg.durationTicks);
        buf.m_130130_(msg.holdTicks);
        buf.writeBoolean(msg.letterbox);
        buf.writeBoolean(msg.flash);
    }

    public static ClientboundTrainUltimateFadePacket decode(FriendlyByteBuf buf) {
        // Reads follow encode's order: UUID, two floats, two ints, then two booleans. Swapping
        // durationTicks and holdTicks here would go unnoticed, because both are ints.
        return new ClientboundTrainUltimateFadePacket(
                buf.m_130259_(),
                buf.readFloat(),
                buf.readFloat(),
                buf.m_130242_(),
                buf.m_130242_(),
                buf.readBoolean(),
                buf.readBoolean()
        );
    }

    public static void handle(ClientboundTrainUltimateFadePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The fade is deferred to the game thread, and the packet counts as handled once the work
        // is queued, not once the fade has been applied.
        ctx.get().enqueueWork(() -> TrainUltimateClientEffects.applyFade(
                msg.sessionId,
                msg.fromAlpha,
                msg.toAlpha,
                msg.durationTicks,
                msg.holdTicks,
                msg.letterbox,
                msg.flash
        ));
        ctx.get().setPacketHandled(true);
    }
}
