// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.sounds;

/** Picks and plays the game's background music. No music is played here, so there is none to stop. */
public class MusicManager {
    /** stopPlaying */
    public void m_120186_() {
    }
}
