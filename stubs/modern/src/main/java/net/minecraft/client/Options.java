// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

/** The client's settings. */
public class Options {
    /** hideGui */
    public boolean f_92062_;
}
