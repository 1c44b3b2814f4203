package com.ralnonia.legends.sekclib.capabilitysync;

import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.CapabilitySyncRegistry;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.annotation.Sync;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.SyncTrackerClone;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.SyncTrackerSerializer;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.SyncTrackerUpdater;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * One synced value of a capability (a field marked with Sync), as handed out by ISyncTrackerData:
 * the serializer of its type, and the value last sent for it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SyncEntry {
    private final Field field;
    private final Sync sync;
    private final SyncTrackerSerializer serializer;
    private Object lastSent;
    private int ticksSinceSync;

    public SyncEntry(Field field) {
        this.field = field;
        this.field.setAccessible(true);
        this.sync = field.getAnnotation(Sync.class);
        this.serializer = CapabilitySyncRegistry.getSyncTrackerType(field.getType());
        if (this.serializer == null) {
            throw new IllegalStateException("No sync tracker type is registered for " + field);
        }
        this.ticksSinceSync = this.sync.minTicks();
    }

    public Sync getSync() {
        return this.sync;
    }

    public SyncTrackerSerializer getSerializer() {
        return this.serializer;
    }

    public Object get(Object data) {
        try {
            return this.field.get(data);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a received value; a type with an updater merges it into the value held. */
    public void set(Object data, Object value) {
        try {
            this.field.set(data, this.serializer instanceof SyncTrackerUpdater updater ? updater.updateTracker(get(data), value) : value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Counts one tick. True, and the value is taken as sent, when it differs from the one last
     * sent and at least minTicks ticks have passed since.
     */
    public boolean shouldSend(Object value) {
        this.ticksSinceSync++;
        if (this.ticksSinceSync < this.sync.minTicks() || Objects.equals(value, this.lastSent)) {
            return false;
        }
        this.lastSent = this.serializer instanceof SyncTrackerClone clone ? clone.clone(value) : value;
        this.ticksSinceSync = 0;
        return true;
    }
}
