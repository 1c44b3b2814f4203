/*
 * Immutable preview of an expression: an optional animated image and an optional sound, with
 * playback volume and pitch. The factories default volume and pitch to 1.0, and the withSound
 * variants keep the gif in a new record.
 */
package com.ralnonia.legends.mastery;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public record CharacterExpressionPreview(@Nullable ResourceLocation gif, @Nullable ResourceLocation sound,
                                         float volume, float pitch) {
    /**
     * Volume is clamped to at least 0 and pitch to at least 0.01, so -1 becomes 0 and pitch 0
     * becomes 0.01.
     */
    public CharacterExpressionPreview {
        volume = Math.max(0.0F, volume);
        pitch = Math.max(0.01F, pitch);
    }

    public static CharacterExpressionPreview gif(ResourceLocation gif) {
        return new CharacterExpressionPreview(gif, null, 1.0F, 1.0F);
    }

    public static CharacterExpressionPreview sound(ResourceLocation sound) {
        return new CharacterExpressionPreview(null, sound, 1.0F, 1.0F);
    }

    /**
     * Keeps the current volume and pitch.
     */
    public CharacterExpressionPreview withSound(ResourceLocation sound) {
        return new CharacterExpressionPreview(gif, sound, volume, pitch);
    }

    public CharacterExpressionPreview withSound(ResourceLocation sound, float volume, float pitch) {
        return new CharacterExpressionPreview(gif, sound, volume, pitch);
    }
}
