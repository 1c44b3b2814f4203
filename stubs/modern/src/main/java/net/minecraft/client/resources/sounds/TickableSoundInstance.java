// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources.sounds;

/** A sound updated every tick while it plays, until it reports itself stopped. */
public interface TickableSoundInstance extends SoundInstance {
    /** isStopped */
    boolean m_7801_();

    /** tick */
    void m_7788_();
}
