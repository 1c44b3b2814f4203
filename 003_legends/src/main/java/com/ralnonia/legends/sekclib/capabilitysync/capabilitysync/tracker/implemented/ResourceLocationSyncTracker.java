/*
 * Turns a ResourceLocation into its string form for the sync tracker and builds a fresh
 * ResourceLocation from the string read back, so decode must read exactly what encode wrote, in
 * the same order.
 */
package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.implemented;

import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.SyncTrackerSerializer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public class ResourceLocationSyncTracker implements SyncTrackerSerializer<ResourceLocation> {
	@Override
	public void encode(ResourceLocation objectToSend, FriendlyByteBuf outBuffer) {
		outBuffer.m_130070_(objectToSend.toString());
	}

	@Override
	public ResourceLocation decode(FriendlyByteBuf inBuffer) {
		return new ResourceLocation(inBuffer.m_130277_());
	}
}
