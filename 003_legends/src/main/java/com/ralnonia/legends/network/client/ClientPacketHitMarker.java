/*
 * Tells the client to show a hit marker, with one boolean saying whether the hit was a kill; on
 * handling the flag decides which showHitMarker call HitMarkerRenderer receives.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.gui.HitMarkerRenderer;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketHitMarker{
    private final boolean isKill;
    public ClientPacketHitMarker(boolean isKill) {
        this.isKill = isKill;
    }
    public ClientPacketHitMarker(FriendlyByteBuf buf) {
        isKill = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(isKill);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // The renderer is called from queued work, not directly on the network thread.
        ctx.get().enqueueWork(() -> {
            if (isKill) {
                HitMarkerRenderer.showHitMarker(true);
            } else {
                HitMarkerRenderer.showHitMarker(false);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
