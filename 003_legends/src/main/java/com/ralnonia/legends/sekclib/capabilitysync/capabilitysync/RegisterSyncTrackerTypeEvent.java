/*
 * Mod-bus event through which listeners register a SyncTrackerSerializer for a class; each call
 * goes straight to CapabilitySyncRegistry.registerSyncTrackerType.
 */
package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync;

import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.SyncTrackerSerializer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterSyncTrackerTypeEvent extends Event implements IModBusEvent
{
    public void registerSyncTracker(final Class clazz, final SyncTrackerSerializer syncTracker) {
        CapabilitySyncRegistry.registerSyncTrackerType(clazz, syncTracker);
    }
}
