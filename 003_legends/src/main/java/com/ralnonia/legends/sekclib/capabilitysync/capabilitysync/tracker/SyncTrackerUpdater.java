/*
 * Single-method contract that takes two values of type T and returns a T.
 */
package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker;

public interface SyncTrackerUpdater<T>
{
    T updateTracker(final T p0, final T p1);
}
