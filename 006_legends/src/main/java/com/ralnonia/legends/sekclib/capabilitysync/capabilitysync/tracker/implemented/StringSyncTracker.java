/*
 * encode passes the String to the buffer's m_130070_ and decode returns m_130277_, the same pair
 * of calls ResourceLocationSyncTracker uses for its string form.
 */
package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.implemented;

import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.SyncTrackerSerializer;

import net.minecraft.network.FriendlyByteBuf;

public class StringSyncTracker implements SyncTrackerSerializer<String> {
    @Override
    public void encode(String objectToSend, FriendlyByteBuf outBuffer) {
        outBuffer.m_130070_(objectToSend);
    }

    @Override
    public String decode(FriendlyByteBuf inBuffer) {
        return inBuffer.m_130277_();
    }
}
