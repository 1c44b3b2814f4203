package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.implemented;

import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.SyncTrackerSerializer;

import net.minecraft.network.FriendlyByteBuf;

/**
 * The value travels as a variable-length int each way; an int field is read and set boxed.
 */
public class IntegerSyncTracker implements SyncTrackerSerializer<Integer> {
    @Override
    public void encode(Integer objectToSend, FriendlyByteBuf outBuffer) {
        outBuffer.m_130130_(objectToSend);
    }

    @Override
    public Integer decode(FriendlyByteBuf inBuffer) {
        return inBuffer.m_130242_();
    }
}
