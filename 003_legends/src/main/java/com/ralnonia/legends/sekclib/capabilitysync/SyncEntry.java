package com.ralnonia.legends.sekclib.capabilitysync;

/**
 * One synced value of a capability (a field marked with Sync), as handed out by ISyncTrackerData.
 */
public class SyncEntry {
}
