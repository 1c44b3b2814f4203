/*
 * Builds a SoundClipAbility whose remaining constructor arguments are always 600 and true.
 */
package com.ralnonia.legends.abilities.assignable;

import net.minecraft.sounds.SoundEvent;

public class ExtendedSoundClipAbility extends SoundClipAbility {
    public ExtendedSoundClipAbility(String id, SoundEvent sound) {
        super(id, sound, 600, true);
    }
}
