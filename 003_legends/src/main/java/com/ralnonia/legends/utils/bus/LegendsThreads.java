/*
 * Creates the shared BusThread and runs it on a new thread named "Legends Bus Thread".
 */
package com.ralnonia.legends.utils.bus;

public class LegendsThreads {

    public static BusThread busThread;

    public static void setup() {
        busThread = new BusThread();

        // Each setup call starts one more thread and replaces the static field.
        Thread t = new Thread(busThread, "Legends Bus Thread");
        t.start();
    }
}
