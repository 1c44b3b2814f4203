/*
 * Gives Photon's BlendMode an isDefault check through IPhotonBlendMode, reading the mode's private
 * blend fields through shadows so other code can tell whether a mode matches one fixed
 * configuration.
 */
package com.ralnonia.legends.mixin.client;

import com.lowdragmc.photon.client.gameobject.emitter.data.material.BlendMode;
import com.mojang.blaze3d.platform.GlStateManager;
import com.ralnonia.legends.client.IPhotonBlendMode;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = BlendMode.class, remap = false)
public class BlendModeMixin implements IPhotonBlendMode {
    @Shadow
    private boolean enableBlend;
    @Shadow
    private GlStateManager.SourceFactor srcColorFactor;
    @Shadow
    private GlStateManager.DestFactor dstColorFactor;
    @Shadow
    private GlStateManager.SourceFactor srcAlphaFactor;
    @Shadow
    private GlStateManager.DestFactor dstAlphaFactor;
    @Shadow
    private BlendMode.BlendFuc blendFunc;

    @Override
    public boolean isDefault() {
        // True only with blending on, SRC_ALPHA / ONE_MINUS_SRC_ALPHA for colour, ONE / ZERO for
        // alpha and the ADD function; any differing field, or blending off, gives false.
        return enableBlend &&
                srcColorFactor == GlStateManager.SourceFactor.SRC_ALPHA &&
                dstColorFactor == GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA &&
                srcAlphaFactor == GlStateManager.SourceFactor.ONE &&
                dstAlphaFactor == GlStateManager.DestFactor.ZERO &&
                blendFunc == BlendMode.BlendFuc.ADD;
    }
}
