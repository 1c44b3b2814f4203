/*
 * Stores a new DIM54 in Main.dim54 and runs it on its own thread without waiting for it.
 */
package com.ralnonia.legends.management.dimensions.imortus;

import com.ralnonia.legends.main.Main;

public class DIM54Setup {
    public static void dim54Setup() {
        Main.dim54 = new DIM54();
        Thread thread = new Thread(Main.dim54, "DIM 54 Setup");
        thread.start();
    }
}
