/*
 * A client sound on the PLAYERS source that follows one local player, with its volume, pitch and
 * length in ticks all chosen by the caller.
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
        super(soundEvent, SoundSource.PLAYERS);
        this.player = player;
        this.f_119578_ = false;
        this.f_119579_ = 0;
        this.f_119573_ = volume;
        this.f_119574_ = pitch;
        this.duration = duration;
    }
    @Override
    public void m_7788_() {
        // The count rises before the test, so with duration 3 the sound keeps updating on ticks 1
        // to 3 and stops on the fourth; it also stops early once m_146910_ is true.
        time++;
        if (player.m_146910_() || time > duration) {
            this.m_119609_();
        }
        else {
            this.f_119575_ = (float) player.m_20185_();
            this.f_119576_ = (float) player.m_20186_();
            this.f_119577_ = (float) player.m_20189_();
        }
    }
}
