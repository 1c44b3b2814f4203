// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.sounds;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.sounds.SoundInstance;

/** The engine under the sound manager: the channel held by each playing sound. */
public class SoundEngine {
    private final Map<SoundInstance, ChannelAccess.ChannelHandle> instanceToChannel = new HashMap<>();

    /** play: gives the sound a channel, and the loader's sound source event is posted as the sound starts from it */
    void play(SoundInstance sound) {
        if (this.instanceToChannel.putIfAbsent(sound, new ChannelAccess.ChannelHandle()) == null) {
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.sound.SoundEvent.SoundSourceEvent(sound, sound.m_7904_().m_135815_()));
        }
    }

    /** stop: releases the sound's channel */
    void stop(SoundInstance sound) {
        this.instanceToChannel.remove(sound);
    }
}
