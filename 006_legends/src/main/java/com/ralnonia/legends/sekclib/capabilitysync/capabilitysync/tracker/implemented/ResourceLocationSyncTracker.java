/*
 * Sends a ResourceLocation as the string from its toString through m_130070_, then rebuilds it by
 * parsing the string returned by m_130277_. The text must therefore parse back as a location on
 * the receiving side.
 */
package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.implemented;

import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.SyncTrackerSerializer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/**
 * @see SyncTrackerSerializer
 */
public class ResourceLocationSyncTracker implements SyncTrackerSerializer<ResourceLocation> {
    @Override
    public void encode(ResourceLocation objectToSend, FriendlyByteBuf outBuffer) {
        outBuffer.m_130070_(objectToSend.toString());
    }

    @Override
    public ResourceLocation decode(FriendlyByteBuf inBuffer) {
        return ResourceLocation.parse(inBuffer.m_130277_());
    }
}
