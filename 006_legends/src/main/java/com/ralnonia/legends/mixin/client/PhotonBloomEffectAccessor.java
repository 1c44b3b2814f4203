/*
 * Gives static setters for BloomEffect's LAST_WIDTH and LAST_HEIGHT fields; Mixin replaces the
 * AssertionError bodies, so they throw only if the accessor was not applied.
 */
package com.ralnonia.legends.mixin.client;

import com.lowdragmc.photon.client.postprocessing.BloomEffect;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = BloomEffect.class, remap = false)
public interface PhotonBloomEffectAccessor {

    @Accessor("LAST_WIDTH")
    static void legends$setLastWidth(int width) {
        throw new AssertionError();
    }

    @Accessor("LAST_HEIGHT")
    static void legends$setLastHeight(int height) {
        throw new AssertionError();
    }
}
