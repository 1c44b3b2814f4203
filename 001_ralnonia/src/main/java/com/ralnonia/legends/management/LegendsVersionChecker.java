package com.ralnonia.legends.management;

/**
 * Looks for a newer release of the mod. Checking reaches no server, so no newer version is ever
 * known and this one counts as the latest.
 */
public class LegendsVersionChecker implements Runnable {

    public boolean isLatestVersion() {
        return true;
    }

    @Override
    public void run() {
    }
}
