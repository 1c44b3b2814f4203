/*
 * Tells the client to show a hit marker, with flags for a kill and a headshot, which
 * HitMarkerRenderer.showHitMarker receives on the main thread.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.gui.HitMarkerRenderer;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketHitMarker {
    private final boolean isKill;
    private final boolean headshot;

    /**
     * Callers that only know about kills get headshot set to false.
     */
    public ClientPacketHitMarker(boolean isKill) {
        this(isKill, false);
    }

    public ClientPacketHitMarker(boolean isKill, boolean headshot) {
        this.isKill = isKill;
        this.headshot = headshot;
    }

    public ClientPacketHitMarker(FriendlyByteBuf buf) {
        this.isKill = buf.readBoolean();
        this.headshot = buf.readBoolean();
    }

    /**
     * Two booleans, kill first and then headshot, matching the buffer constructor.
     */
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(this.isKill);
        buf.writeBoolean(this.headshot);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            HitMarkerRenderer.showHitMarker(this.isKill, this.headshot);
        });
        ctx.get().setPacketHandled(true);
    }
}
