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
}
