/*
 * Bundles immutable per-gun presentation data: its kind, draw duration and sounds, and the
 * tick-stamped reload cues that GunMagazine.finishReload plays. IGunItem.presentation returns
 * DEFAULT unless an item overrides it.
 */
package com.ralnonia.legends.guns;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public record GunPresentation(
        Kind kind,
        int drawTicks,
        SoundEvent drawSound,
        SoundEvent drySound,
        List<Cue> reloadCues) {

    public static final GunPresentation DEFAULT = new GunPresentation(
            Kind.TACTICAL,
            6,
            SoundEvents.f_11677_,
            SoundEvents.f_11797_,
            List.of()
    );

    public GunPresentation {
        // List.copyOf leaves the list unmodifiable and throws on a null list or null elements.
        reloadCues = List.copyOf(reloadCues);
    }

    public enum Kind {
        REVOLVER,
        HEAVY_PISTOL,
        TACTICAL
    }

    /**
     * tick counts ticks from the start of the reload; emptyOnly limits the cue to reloads that
     * began with zero ammo.
     */
    public record Cue(int tick, SoundEvent sound, float volume, float pitch, boolean emptyOnly) {
    }
}
