// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

/** A sound instance holding its settings in fields that subclasses set. */
public abstract class AbstractSoundInstance implements SoundInstance {
    /** location, source */
    protected final ResourceLocation location;
    protected final SoundSource source;
    /** volume, pitch */
    protected float f_119573_ = 1.0F;
    protected float f_119574_ = 1.0F;
    /** x, y, z */
    protected double f_119575_;
    protected double f_119576_;
    protected double f_119577_;
    /** looping, delay, attenuation, relative */
    protected boolean f_119578_;
    protected int f_119579_;
    protected SoundInstance.Attenuation f_119580_ = SoundInstance.Attenuation.LINEAR;
    protected boolean f_119582_;

    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
        this(sound.m_11660_(), source, random);
    }

    /**
     * The random source is ignored in this stub, unlike the game's class, which keeps it to pick
     * one of the event's sound variants when the sound is resolved.
     */
    protected AbstractSoundInstance(ResourceLocation location, SoundSource source, RandomSource random) {
        this.location = location;
        this.source = source;
    }

    @Override
    public ResourceLocation m_7904_() {
        return this.location;
    }

    @Override
    public SoundSource m_8070_() {
        return this.source;
    }

    @Override
    public boolean m_7775_() {
        return this.f_119578_;
    }

    @Override
    public boolean m_7796_() {
        return this.f_119582_;
    }

    @Override
    public int m_7766_() {
        return this.f_119579_;
    }

    @Override
    public float m_7769_() {
        return this.f_119573_;
    }

    @Override
    public float m_7783_() {
        return this.f_119574_;
    }

    @Override
    public double m_7772_() {
        return this.f_119575_;
    }

    @Override
    public double m_7780_() {
        return this.f_119576_;
    }

    @Override
    public double m_7778_() {
        return this.f_119577_;
    }

    @Override
    public SoundInstance.Attenuation m_7438_() {
        return this.f_119580_;
    }
}
