// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.network;

/** Which way a packet travels. */
public enum NetworkDirection {
    PLAY_TO_SERVER,
    PLAY_TO_CLIENT
}
