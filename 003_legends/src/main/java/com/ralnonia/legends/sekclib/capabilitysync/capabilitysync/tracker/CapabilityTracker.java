package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker;

/**
 * Tracks the synced values of one capability, as listed by ISyncData.
 */
public class CapabilityTracker {
}
