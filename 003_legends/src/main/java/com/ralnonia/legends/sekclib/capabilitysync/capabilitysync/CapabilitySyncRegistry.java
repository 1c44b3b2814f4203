package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync;

import java.util.HashMap;
import java.util.Map;

import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.SyncTrackerSerializer;

/**
 * The serializers of the value types that capability sync can send, by value class.
 */
public class CapabilitySyncRegistry {

    private static final Map<Class, SyncTrackerSerializer> SYNC_TRACKER_TYPES = new HashMap<>();

    public static void registerSyncTrackerType(final Class clazz, final SyncTrackerSerializer syncTracker) {
        SYNC_TRACKER_TYPES.put(clazz, syncTracker);
    }
}
