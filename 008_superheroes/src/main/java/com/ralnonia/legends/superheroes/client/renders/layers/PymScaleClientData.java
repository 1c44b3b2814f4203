/*
 * Keeps one PymScaleClientState per integer id in a static map. get creates a default state at
 * scale 1 on the first lookup, and remove makes the next get start over.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public class PymScaleClientData {
    private static final Int2ObjectOpenHashMap<PymScaleClientState> STATES = new Int2ObjectOpenHashMap<>();

    public static PymScaleClientState get(int id) {
        return STATES.computeIfAbsent(id, k -> new PymScaleClientState());
    }

    public static void remove(int id) {
        STATES.remove(id);
    }
}
