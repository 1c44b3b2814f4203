// Stand-in for the game's class: only the members this project calls.
package com.mojang.blaze3d.audio;

/** One playing source on the audio device. There is no audio device here, so it does nothing. */
public class Channel {
    /** pause */
    public void m_83677_() {
    }

    /** unpause */
    public void m_83678_() {
    }
}
