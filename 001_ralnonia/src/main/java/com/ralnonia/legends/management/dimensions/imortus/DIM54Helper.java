/*
 * Passes DIM54.getList() straight through as the list of verified users.
 */
package com.ralnonia.legends.management.dimensions.imortus;

import java.util.ArrayList;

public class DIM54Helper {
    public static ArrayList<String> getVerifiedUsers() {
        return DIM54.getList();
    }
}
