// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

/** A sound to be played: what, on which channel, where, how loud and how it fades with distance. */
public interface SoundInstance {
    /** getLocation */
    ResourceLocation m_7904_();

    /** getSource */
    SoundSource m_8070_();

    /** isLooping */
    boolean m_7775_();

    /** isRelative */
    boolean m_7796_();

    /** getDelay */
    int m_7766_();

    /** getVolume */
    float m_7769_();

    /** getPitch */
    float m_7783_();

    /** getX, getY, getZ */
    double m_7772_();

    double m_7780_();

    double m_7778_();

    /** getAttenuation */
    Attenuation m_7438_();

    /** canStartSilent */
    default boolean m_7784_() {
        return false;
    }

    /** canPlaySound */
    default boolean m_7767_() {
        return true;
    }

    /** createUnseededRandom */
    static net.minecraft.util.RandomSource m_235150_() {
        return net.minecraft.util.RandomSource.create();
    }

    enum Attenuation {
        NONE,
        LINEAR
    }

    /** resolve: looks the sound's event up in the sound manager */
    default net.minecraft.client.sounds.WeighedSoundEvents m_6775_(net.minecraft.client.sounds.SoundManager soundManager) {
        return soundManager.getSoundEvent(m_7904_());
    }

    /** getSound: the file picked when resolved; none here, as no sound list is loaded */
    default Sound m_5891_() {
        return null;
    }

    /** getStream: opens the picked file as a stream */
    default java.util.concurrent.CompletableFuture<net.minecraft.client.sounds.AudioStream> getStream(
            net.minecraft.client.sounds.SoundBufferLibrary soundBuffers, Sound sound, boolean looping) {
        return soundBuffers.getStream(sound.getPath(), looping);
    }
}
