/*
 * Carries one set of camera effect settings for a train ultimate session from the server to the
 * client and hands them to TrainUltimateClientEffects.applyCamera. encode writes the nine fields
 * in a fixed order, and decode reads them back in that same order into a new packet. handle then
 * passes the values unchanged to the client effects on the game thread. Any field that is added or
 * moved must change encode, decode and the constructor argument order together, or every later
 * value is read from the wrong bytes.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.misc.TrainUltimateClientEffects;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientboundTrainUltimateCameraPacket {
    private final UUID sessionId;
    private final int shakeTicks;
    private final float shakeStrength;
    private final int fovPulseTicks;
    private final float fovPulseAmount;
    private final float letterboxAmount;
    /**
     * The three camera flags are sent exactly as given, and nothing in this packet stops both
     * third-person flags from being true at once.
     */
    private final boolean forceThirdPersonBack;
    private final boolean forceThirdPersonFront;
    private final boolean restoreCameraMode;

    public ClientboundTrainUltimateCameraPacket(UUID sessionId, int shakeTicks, float shakeStrength, int fovPulseTicks,
                                                float fovPulseAmount, float letterboxAmount,
                                                boolean forceThirdPersonBack, boolean forceThirdPersonFront,
                                                boolean restoreCameraMode) {
        this.sessionId = sessionId;
        this.shakeTicks = shakeTicks;
        this.shakeStrength = shakeStrength;
        this.fovPulseTicks = fovPulseTicks;
        this.fovPulseAmount = fovPulseAmount;
        this.letterboxAmount = letterboxAmount;
        this.forceThirdPersonBack = forceThirdPersonBack;
        this.forceThirdPersonFront = forceThirdPersonFront;
        this.restoreCameraMode = restoreCameraMode;
    }

    public static void encode(ClientboundTrainUltimateCameraPacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.sessionId);
        buf.m_130130_(msg.shakeTicks);
        buf.writeFloat(msg.shakeStrength);
        buf.m_130130_(msg.fovPulseTicks);
        buf.writeFloat(msg.fovPulseAmount);
        buf.writeFloat(msg.letterboxAmount);
        buf.writeBoolean(msg.forceThirdPersonBack);
        buf.writeBoolean(msg.forceThirdPersonFront);
        buf.writeBoolean(msg.restoreCameraMode);
    }

    public static ClientboundTrainUltimateCameraPacket decode(FriendlyByteBuf buf) {
        // Arguments are read in exactly the order encode wrote them and passed to the constructor
        // in that same order. The two int reads and three float reads line up with shakeTicks,
        // fovPulseTicks and the float fields only by position.
        return new ClientboundTrainUltimateCameraPacket(
                buf.m_130259_(),
                buf.m_130242_(),
                buf.readFloat(),
                buf.m_130242_(),
                buf.readFloat(),
                buf.readFloat(),
                buf.readBoolean(),
                buf.readBoolean(),
                buf.readBoolean()
        );
    }

    public static void handle(ClientboundTrainUltimateCameraPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork defers the camera change to the game thread instead of running it on the
        // network thread. The packet is marked handled right after queuing, before that work has
        // run.
        ctx.get().enqueueWork(() -> TrainUltimateClientEffects.applyCamera(
                msg.sessionId,
                msg.shakeTicks,
                msg.shakeStrength,
                msg.fovPulseTicks,
                msg.fovPulseAmount,
                msg.letterboxAmount,
                msg.forceThirdPersonBack,
                msg.forceThirdPersonFront,
                msg.restoreCameraMode
        ));
        ctx.get().setPacketHandled(true);
    }
}
