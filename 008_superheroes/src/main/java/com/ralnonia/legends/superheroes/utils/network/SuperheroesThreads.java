package com.ralnonia.legends.superheroes.utils.network;

import com.ralnonia.legends.utils.bus.BusThread;

/**
 * The add-on's counterpart of LegendsThreads: starts its bus thread at client setup.
 */
public class SuperheroesThreads {

    public static void setup() {
        Thread t = new Thread(new BusThread(), "Superheroes Bus Thread");
        t.start();
    }
}
