// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

/** A sound played once with fixed settings. */
public class SimpleSoundInstance extends AbstractSoundInstance {
    private SimpleSoundInstance(SoundEvent sound, SoundSource source, float volume, float pitch) {
        super(sound, source, RandomSource.m_216327_());
        this.f_119573_ = volume;
        this.f_119574_ = pitch;
    }

    public SimpleSoundInstance(net.minecraft.resources.ResourceLocation location, SoundSource source, float volume, float pitch,
            RandomSource random, boolean looping, int delay, SoundInstance.Attenuation attenuation,
            double x, double y, double z, boolean relative) {
        super(location, source, random);
        this.f_119573_ = volume;
        this.f_119574_ = pitch;
        this.f_119575_ = x;
        this.f_119576_ = y;
        this.f_119577_ = z;
        this.f_119578_ = looping;
        this.f_119579_ = delay;
        this.f_119580_ = attenuation;
        this.f_119582_ = relative;
    }

    /** forUI, in the older game: a menu sound, heard the same wherever the listener is */
    public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) {
        SimpleSoundInstance instance = new SimpleSoundInstance(sound, SoundSource.MASTER, 0.25F, pitch);
        instance.f_119580_ = SoundInstance.Attenuation.NONE;
        instance.f_119582_ = true;
        return instance;
    }

    /** forUI: a menu sound of the held event at the pitch */
    public static SimpleSoundInstance m_263171_(net.minecraft.core.Holder<SoundEvent> sound, float pitch) {
        return m_119752_(sound.m_203334_(), pitch);
    }

    /** forUI: a menu sound at the pitch and volume, heard the same wherever the listener is */
    public static SimpleSoundInstance m_119755_(SoundEvent sound, float pitch, float volume) {
        SimpleSoundInstance instance = new SimpleSoundInstance(sound, SoundSource.MASTER, volume, pitch);
        instance.f_119580_ = SoundInstance.Attenuation.NONE;
        instance.f_119582_ = true;
        return instance;
    }
}
