/*
 * Plays a sound on the players source that follows a local player for a set number of ticks. Each
 * m_7788_ call advances a counter and copies the player's coordinates into the sound's position.
 * Once the counter passes duration, or the m_213877_ check holds, it calls m_119609_ instead.
 */
package com.ralnonia.legends.sounds;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class ClientSoundInstance extends AbstractTickableSoundInstance {
    private final LocalPlayer player;
    private int time;
    private int duration;

    public ClientSoundInstance(SoundEvent soundEvent, LocalPlayer player, float volume, float pitch, int duration) {
        super(soundEvent, SoundSource.PLAYERS, player.m_217043_());

        this.player = player;
        this.f_119578_ = false;
        this.f_119579_ = 0;
        this.f_119573_ = volume;
        this.f_119574_ = pitch;
        this.duration = duration;
    }

    @Override
    public void m_7788_() {
        time++;
        // time is incremented before this check, so a duration of 40 keeps the sound following for
        // calls 1 to 40 and stops it on call 41. A duration of 0 or less stops it on the first
        // call.
        if(!player.m_213877_() && time <= duration) {
            this.f_119575_ = (float) player.m_20185_();
            this.f_119576_ = (float) player.m_20186_();
            this.f_119577_ = (float) player.m_20189_();
        } else {
            this.m_119609_();
        }
    }
}
