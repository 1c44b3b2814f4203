/*
 * Mixin accessor interface with static setters for IrisFramebufferUtils' three private refreshed
 * flags. Setting a flag to false makes the matching texture lookup in IrisFramebufferUtilsMixin
 * query its framebuffer attachment again; Mixin generates the bodies, so the throws never run.
 */
package com.ralnonia.legends.mixin.client;

import com.lowdragmc.photon.IrisFramebufferUtils;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = IrisFramebufferUtils.class, remap = false)
public interface IrisFramebufferUtilsRefreshAccessor {
    @Accessor("depthTextureRefreshed")
    static void legends$setDepthTextureRefreshed(boolean refreshed) {
        throw new AssertionError();
    }

    @Accessor("solidTextureRefreshed")
    static void legends$setSolidTextureRefreshed(boolean refreshed) {
        throw new AssertionError();
    }

    @Accessor("translucentTextureRefreshed")
    static void legends$setTranslucentTextureRefreshed(boolean refreshed) {
        throw new AssertionError();
    }
}
