/*
 * Wraps another sound instance and forwards every call to it, except two float getters whose
 * results are multiplied by factors fixed at construction. The wrapper keeps no state beyond the
 * delegate and the two factors. Whatever the delegate reports for location, source, looping,
 * position or stopping passes through unchanged, as does stream loading in getStream. Only the two
 * scaled values differ from the wrapped sound.
 */
package com.ralnonia.legends.client.sounds;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.AudioStream;
import net.minecraft.client.sounds.SoundBufferLibrary;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.sounds.WeighedSoundEvents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class PerceptionSoundInstance implements SoundInstance
{
    /**
     * Every call lands on this instance, so changes to it over time show through the wrapper.
     */
    private final SoundInstance delegate;
    private final float volumeScale;
    private final float pitchScale;

    /**
     * Factors are stored as given, with no range check: 1.0 leaves a value unchanged, 0.5 halves
     * it and 0 yields zero.
     */
    public PerceptionSoundInstance(final SoundInstance delegate, final float volumeScale, final float pitchScale)
    {
        this.delegate = delegate;
        this.volumeScale = volumeScale;
        this.pitchScale = pitchScale;
    }

    @Override
    public ResourceLocation m_7904_()
    {
        return this.delegate.m_7904_();
    }

    @Override
    public WeighedSoundEvents m_6775_(final SoundManager soundManager)
    {
        return this.delegate.m_6775_(soundManager);
    }

    @Override
    public Sound m_5891_()
    {
        return this.delegate.m_5891_();
    }

    @Override
    public SoundSource m_8070_()
    {
        return this.delegate.m_8070_();
    }

    @Override
    public boolean m_7775_()
    {
        return this.delegate.m_7775_();
    }

    @Override
    public boolean m_7796_()
    {
        return this.delegate.m_7796_();
    }

    @Override
    public int m_7766_()
    {
        return this.delegate.m_7766_();
    }

    @Override
    public float m_7769_()
    {
        // Scaled on each call rather than once, so the factor still applies if the delegate's
        // value changes; a delegate value of 0.8 with volumeScale 0.5 returns 0.4.
        return this.delegate.m_7769_() * this.volumeScale;
    }

    @Override
    public float m_7783_()
    {
        // Same scheme with pitchScale; for example, a delegate value of 1.0 with pitchScale 1.2
        // returns 1.2.
        return this.delegate.m_7783_() * this.pitchScale;
    }

    @Override
    public double m_7772_()
    {
        return this.delegate.m_7772_();
    }

    @Override
    public double m_7780_()
    {
        return this.delegate.m_7780_();
    }

    @Override
    public double m_7778_()
    {
        return this.delegate.m_7778_();
    }

    @Override
    public Attenuation m_7438_()
    {
        return this.delegate.m_7438_();
    }

    @Override
    public boolean m_7784_()
    {
        return this.delegate.m_7784_();
    }

    @Override
    public boolean m_7767_()
    {
        return this.delegate.m_7767_();
    }

    @Override
    public CompletableFuture<AudioStream> getStream(final SoundBufferLibrary soundBufferLibrary, final Sound sound, final boolean bl)
    {
        return this.delegate.getStream(soundBufferLibrary, sound, bl);
    }
}
