/*
 * Exposes an object's list of CapabilityTracker instances through a single getter.
 */
package com.ralnonia.legends.sekclib.capabilitysync.capability;

import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker.CapabilityTracker;

import java.util.List;

public interface ISyncData
{
    List<CapabilityTracker> getCapabilityTrackers();
}
