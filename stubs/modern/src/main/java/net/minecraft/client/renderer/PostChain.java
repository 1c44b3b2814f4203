// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

/** A chain of post-processing shader passes; nothing is drawn here. */
public class PostChain {
    /** resize */
    public void m_110025_(int width, int height) {
    }
}
