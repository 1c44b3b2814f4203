package com.ralnonia.legends.senses;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

/**
 * What the spirit thinks it just heard, by identity, with a color.
 *
 * <p>The split is driven by the sound's identity plus its {@link SoundSource}
 * bucket: hurt, attack and breaking sounds are combat, doors and mechanisms
 * are machinery, hostile and neutral sounds are creatures. Movement is
 * checked first.</p>
 */
public enum HearingKind {
    /** Footsteps, swimming, flight - bodies in motion. */
    MOVEMENT(0x91DDF5),
    /** Shots, detonations, breaking - violence. */
    COMBAT(0xFF9A72),
    /** A living thing's sounds - hostiles and neutrals. */
    CREATURE(0xDAADFF),
    /** Doors, levers, hinges - structure machinery. */
    MECHANISM(0xFFE08B);

    public final int color;

    HearingKind(int color) {
        this.color = color;
    }

    public String translationKey() {
        // Locale.ROOT keeps the key locale-independent, so MOVEMENT always gives
        // "gui.legendsmod.hearing.movement".
        return "gui.legendsmod.hearing." + name().toLowerCase(Locale.ROOT);
    }

    /**
     * null means inaudible to the spirit: music, ambience and UI are not the
     * subject; and an unclassifiable sound is never guessed into a
     * misleadingly confident marker.
     */
    @Nullable
    public static HearingKind classify(ResourceLocation sound, SoundSource source) {
        // These buckets are inaudible whatever the sound's identity, so no path test below can
        // pull them back in.
        if (source == SoundSource.MUSIC
                || source == SoundSource.RECORDS
                || source == SoundSource.WEATHER
                || source == SoundSource.AMBIENT
                || source == SoundSource.MASTER) {
            return null;
        }
        String path = sound.m_135815_();
        // Any path with these fragments is inaudible, and this runs before every kind test.
        if (path.contains("super_hearing") || path.contains("xray_vision") || path.startsWith("ui.")) {
            return null;
        }
        // Order decides ties: a path matching both a movement and a combat fragment is MOVEMENT,
        // and "break" or "attack" beats "door".
        if (path.contains("step") || path.contains("swim") || path.contains("flap") || path.contains("splash")) {
            return MOVEMENT;
        }
        if (path.contains("hurt") || path.contains("attack") || path.contains("shoot")
                || path.contains("explod") || path.contains("explosion")
                || path.contains("break") || path.contains("death")) {
            return COMBAT;
        }
        if (path.contains("door") || path.contains("piston") || path.contains("button")
                || path.contains("lever") || path.contains("trapdoor")
                || path.contains("chest") || path.contains("dispenser")) {
            return MECHANISM;
        }
        // Reached only when no fragment matched; any other bucket still yields null.
        if (source == SoundSource.HOSTILE || source == SoundSource.NEUTRAL) {
            return CREATURE;
        }
        return null;
    }
}
