package com.ralnonia.legends.management;

import java.util.ArrayList;

/**
 * The patron list. Checking reaches no server, so the list holds no one and nothing adds a name
 * to it.
 */
public class LegendsPatreonChecker implements Runnable {

    private static final ArrayList<String> patrons = new ArrayList<String>();

    /** The names of the patrons: none. */
    public static ArrayList<String> getList() {
        return patrons;
    }

    @Override
    public void run() {
    }
}
