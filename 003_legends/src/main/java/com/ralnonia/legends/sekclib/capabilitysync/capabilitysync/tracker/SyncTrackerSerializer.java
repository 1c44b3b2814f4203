/*
 * Writes a T to a FriendlyByteBuf and reads one back; decode must read exactly what encode writes,
 * in the same order.
 */
package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker;

import net.minecraft.network.FriendlyByteBuf;

public interface SyncTrackerSerializer<T>
{
    void encode(final T p0, final FriendlyByteBuf p1);
    
    T decode(final FriendlyByteBuf p0);
}
