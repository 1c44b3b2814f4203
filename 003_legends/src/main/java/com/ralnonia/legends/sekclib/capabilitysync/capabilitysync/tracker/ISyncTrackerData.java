/*
 * Pairs a SyncEntry with the value to send for it, both read through getters.
 */
package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.tracker;

import com.ralnonia.legends.sekclib.capabilitysync.SyncEntry;

public interface ISyncTrackerData
{
    SyncEntry getSyncEntry();
    
    Object getSendValue();
}
