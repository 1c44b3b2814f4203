package com.ralnonia.legends.holocron1;

import java.util.ArrayList;

/**
 * The names cleared for Holocron I level 2. Checking reaches no server, so the list holds no one
 * and nothing adds a name to it.
 */
public class LegendsHolocron1Level2 {

    private static final ArrayList<String> users = new ArrayList<String>();

    /** The names cleared for level 2: none. */
    public static ArrayList<String> getList() {
        return users;
    }
}
