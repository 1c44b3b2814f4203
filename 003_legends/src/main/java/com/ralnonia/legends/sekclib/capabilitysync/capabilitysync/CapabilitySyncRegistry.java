package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync;

import java.lang.invoke.MethodType;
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

    /** The serializer of the value class (of a primitive, its boxed class's), or null when none is registered. */
    public static SyncTrackerSerializer getSyncTrackerType(final Class clazz) {
        return SYNC_TRACKER_TYPES.get(MethodType.methodType(clazz).wrap().returnType());
    }
}
