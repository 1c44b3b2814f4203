/*
 * Follows a local player with a sound at fixed volume 0.5 and the given pitch. Each m_7788_ call
 * counts a tick and, while the player's legends capability is present, keeps the sound at the
 * player's position. That lasts for the first 20 ticks and after that only while getFlightBoost is
 * above zero; otherwise the call is m_119609_.
 */
package com.ralnonia.legends.sounds;

import com.ralnonia.legends.data.player.LegendsPlayerProvider;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class FlightBoostSoundInstance extends AbstractTickableSoundInstance {
    private final LocalPlayer player;
    private int time;

    public FlightBoostSoundInstance(SoundEvent soundEvent, LocalPlayer player, float pitch) {
        super(soundEvent, SoundSource.PLAYERS, player.m_217043_());

        this.player = player;
        this.f_119578_ = false;
        this.f_119579_ = 0;
        this.f_119573_ = 0.5F;
        this.f_119574_ = pitch;
    }

    @Override
    public void m_7788_() {
        time++;
        // If the capability is absent, the lambda does not run, so the sound neither moves nor
        // stops on that tick even though time still advances.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if(!player.m_213877_() && (time <= 20 || cap.getFlightBoost() > 0)) {
                this.f_119575_ = (float) player.m_20185_();
                this.f_119576_ = (float) player.m_20186_();
                this.f_119577_ = (float) player.m_20189_();
            } else {
                this.m_119609_();
            }
        });
    }
}
