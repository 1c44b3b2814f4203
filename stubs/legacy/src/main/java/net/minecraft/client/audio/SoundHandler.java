// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

/** Keeps the sounds being played; there is no sound device, so nothing is heard. */
public class SoundHandler {
    private final List<ISound> playing = new ArrayList<ISound>();

    /** Starts a sound; moving sounds that have ended are let go. */
    public void func_147682_a(ISound sound) {
        for (int i = this.playing.size() - 1; i >= 0; i--) {
            if (this.playing.get(i) instanceof ITickableSound && ((ITickableSound) this.playing.get(i)).isDonePlaying()) {
                this.playing.remove(i);
            }
        }
        this.playing.add(sound);
    }
}
