/*
 * Single-method contract that returns a clone of a given value of type T.
 */
package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker;

public interface SyncTrackerClone<T>
{
    T clone(final T p0);
}
