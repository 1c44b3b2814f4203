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

    /** forUI, in the older game: a menu sound, heard the same wherever the listener is */
    public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) {
        SimpleSoundInstance instance = new SimpleSoundInstance(sound, SoundSource.MASTER, 0.25F, pitch);
        instance.f_119580_ = SoundInstance.Attenuation.NONE;
        instance.f_119582_ = true;
        return instance;
    }

    /** forUI: a menu sound at the pitch and volume, heard the same wherever the listener is */
    public static SimpleSoundInstance m_119755_(SoundEvent sound, float pitch, float volume) {
        SimpleSoundInstance instance = new SimpleSoundInstance(sound, SoundSource.MASTER, volume, pitch);
        instance.f_119580_ = SoundInstance.Attenuation.NONE;
        instance.f_119582_ = true;
        return instance;
    }
}
