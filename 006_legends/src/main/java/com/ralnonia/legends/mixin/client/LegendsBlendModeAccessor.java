/*
 * Exposes a static setter for BlendMode's lastApplied field; Mixin generates the body, so the
 * throw never runs.
 */
package com.ralnonia.legends.mixin.client;

import com.mojang.blaze3d.shaders.BlendMode;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BlendMode.class)
public interface LegendsBlendModeAccessor {
    @Accessor("lastApplied")
    static void legends$setLastApplied(BlendMode blendMode) {
        throw new AssertionError();
    }

}
