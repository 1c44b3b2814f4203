// Stand-in for the Photon mod's class: only the members this project calls. There is no GL context: calls draw nothing.
package com.lowdragmc.photon.client.postprocessing;

/** Photon's bloom pass; it rebuilds its targets when the screen size differs from the last one seen. */
public class BloomEffect {
    private static int LAST_WIDTH = -1;
    private static int LAST_HEIGHT = -1;
}
