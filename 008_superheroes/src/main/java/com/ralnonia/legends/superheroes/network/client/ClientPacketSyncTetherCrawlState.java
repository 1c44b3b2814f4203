/*
 * Tells the client whether it is attached to a tether line and to which line. The boolean is
 * written before the int, and the handler passes both values to TetherCrawlClientHandler on the
 * main thread.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.misc.TetherCrawlClientHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncTetherCrawlState {
    private final boolean attached;
    /**
     * Always written, even when attached is false, so every message carries the same 5 bytes.
     */
    private final int lineId;

    public ClientPacketSyncTetherCrawlState(final boolean attached, final int lineId) {
        this.attached = attached;
        this.lineId = lineId;
    }

    public ClientPacketSyncTetherCrawlState(final FriendlyByteBuf buffer) {
        this.attached = buffer.readBoolean();
        this.lineId = buffer.readInt();
    }

    public void toBytes(final FriendlyByteBuf buffer) {
        buffer.writeBoolean(this.attached);
        buffer.writeInt(this.lineId);
    }

    public void handle(final Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> TetherCrawlClientHandler.setAttached(this.attached, this.lineId));
        context.get().setPacketHandled(true);
    }
}
