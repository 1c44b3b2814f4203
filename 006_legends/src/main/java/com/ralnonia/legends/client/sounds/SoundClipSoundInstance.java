/*
 * A tickable sound that follows a player. Its position is copied from the player when it is built
 * and again on each tick. It stops once the player checks fail, or, for extended clips, once the
 * client config switch is off.
 */
package com.ralnonia.legends.client.sounds;

import com.ralnonia.legends.config.LegendsClientConfig;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public final class SoundClipSoundInstance extends AbstractTickableSoundInstance
{
    private final Player player;
    private final boolean extended;

    public SoundClipSoundInstance(final SoundEvent sound, final Player player, final float volume, final float pitch, final boolean extended)
    {
        super(sound, SoundSource.PLAYERS, player.m_217043_());
        this.player = player;
        this.extended = extended;
        this.f_119573_ = volume;
        this.f_119574_ = pitch;
        this.f_119578_ = false;
        // Setting the position here as well means the sound starts at the player before the first
        // tick runs.
        this.updatePosition();
    }

    @Override
    public boolean m_7767_()
    {
        // Non-extended clips ignore the config. Extended ones keep playing only while
        // PLAY_EXTENDED_SOUND_CLIP_ABILITY_SOUNDS is true, so turning it off mid-clip stops them
        // on the next tick.
        return this.player.m_6084_() && !this.player.m_213877_() && (!this.extended || LegendsClientConfig.PLAY_EXTENDED_SOUND_CLIP_ABILITY_SOUNDS.get());
    }

    @Override
    public void m_7788_()
    {
        // When the check fails, m_119609_ is called and the position is left where it was.
        if (!this.m_7767_())
        {
            this.m_119609_();
            return;
        }

        this.updatePosition();
    }

    private void updatePosition()
    {
        this.f_119575_ = this.player.m_20185_();
        this.f_119576_ = this.player.m_20186_();
        this.f_119577_ = this.player.m_20189_();
    }
}
