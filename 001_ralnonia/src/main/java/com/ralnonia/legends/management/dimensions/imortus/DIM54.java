package com.ralnonia.legends.management.dimensions.imortus;

import java.util.ArrayList;

/**
 * The users verified for DIM-54. Checking reaches no server, so the list holds no one and nothing
 * adds a name to it.
 */
public class DIM54 implements Runnable {

    private static final ArrayList<String> verifiedUsers = new ArrayList<String>();

    public static ArrayList<String> getList() {
        return verifiedUsers;
    }

    @Override
    public void run() {
    }
}
