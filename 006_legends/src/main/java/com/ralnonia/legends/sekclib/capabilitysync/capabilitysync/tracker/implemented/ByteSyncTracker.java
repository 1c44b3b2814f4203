/*
 * Writes a Byte as a single byte to a network buffer and reads one byte back. Passing a null Byte
 * to encode throws a NullPointerException when it is unboxed.
 */
package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.implemented;

import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.SyncTrackerSerializer;

import net.minecraft.network.FriendlyByteBuf;

public class ByteSyncTracker implements SyncTrackerSerializer<Byte> {
    @Override
    public void encode(Byte objectToSend, FriendlyByteBuf outBuffer) {
        outBuffer.writeByte(objectToSend);
    }

    @Override
    public Byte decode(FriendlyByteBuf inBuffer) {
        return inBuffer.readByte();
    }
}
