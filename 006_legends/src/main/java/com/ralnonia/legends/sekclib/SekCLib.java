package com.ralnonia.legends.sekclib;

import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.CapabilitySyncRegistry;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.implemented.ByteSyncTracker;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.implemented.ResourceLocationSyncTracker;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.implemented.StringSyncTracker;

import net.minecraft.resources.ResourceLocation;

/**
 * Start of the capability sync library, made once by the mod: the value types it sends out of the
 * box get their serializers.
 */
public class SekCLib {
    public SekCLib() {
        CapabilitySyncRegistry.registerSyncTrackerType(Byte.class, new ByteSyncTracker());
        CapabilitySyncRegistry.registerSyncTrackerType(String.class, new StringSyncTracker());
        CapabilitySyncRegistry.registerSyncTrackerType(ResourceLocation.class, new ResourceLocationSyncTracker());
    }
}
