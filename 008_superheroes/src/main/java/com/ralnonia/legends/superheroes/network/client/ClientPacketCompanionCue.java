package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.companion.CompanionDirector;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Server-to-client cue for the suit companion: the speaker it is meant for ("jarvis", or "context"
 * for cues any speaker reacts to) and the cue, passed to CompanionDirector on the client's main thread.
 */
public class ClientPacketCompanionCue {

    private final String speakerId;
    private final String cue;

    public ClientPacketCompanionCue(String speakerId, String cue) {
        this.speakerId = speakerId;
        this.cue = cue;
    }

    public ClientPacketCompanionCue(FriendlyByteBuf buffer) {
        this.speakerId = buffer.m_130136_(64);
        this.cue = buffer.m_130136_(256);
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130072_(this.speakerId, 64);
        buffer.m_130072_(this.cue, 256);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::handleClient));
        context.setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private void handleClient() {
        CompanionDirector.getInstance().receiveServerCue(this.speakerId, this.cue);
    }
}
