// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.sounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.sounds.SoundInstance;

/** The engine under the sound manager: the channel held by each playing sound. */
public class SoundEngine {
    private final Map<SoundInstance, ChannelAccess.ChannelHandle> instanceToChannel = new HashMap<>();

    /** play: gives the sound a channel */
    void m_120312_(SoundInstance sound) {
        this.instanceToChannel.putIfAbsent(sound, new ChannelAccess.ChannelHandle());
    }

    /** stop: releases the sound's channel */
    void m_120274_(SoundInstance sound) {
        this.instanceToChannel.remove(sound);
    }
}
