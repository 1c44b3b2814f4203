/*
 * A client sound that follows a local player at a fixed 0.5 volume and ends based on the flight
 * boost value, read each tick from the player's LegendsPlayerProvider capability.
 */
package com.ralnonia.legends.sounds;

import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class FlightBoostSoundInstance extends AbstractTickableSoundInstance {
    private final LocalPlayer player;
    private int time;

    public FlightBoostSoundInstance(SoundEvent soundEvent, LocalPlayer player, float pitch) {
        super(soundEvent, SoundSource.PLAYERS);
        this.player = player;
        this.f_119578_ = false;
        this.f_119579_ = 0;
        this.f_119573_ = 0.5f;
        this.f_119574_ = pitch;
    }

    @Override
    public void m_7788_() {
        this.time++;
        // Without the capability the lambda never runs, so that tick neither stops nor moves the
        // sound, though time has already risen.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer cap = (ILegendsPlayer)capability;
            // && binds tighter than ||, so for the first 20 ticks only m_146910_ can stop it;
            // after that a boost of zero or less ends it too.
            if (player.m_146910_() || time > 20 && cap.getFlightBoost() <= 0) {
                this.m_119609_();
            }
            else {
                this.f_119575_ = (float) player.m_20185_();
                this.f_119576_ = (float) player.m_20186_();
                this.f_119577_ = (float) player.m_20189_();
            }
        });
    }
}
