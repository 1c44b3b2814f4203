/*
 * Runs before BloomEffect.updateScreenSize and compares the current texture IDs with those seen on
 * the previous call: the main target's color and depth, and Photon's solid, translucent and depth
 * textures. If any ID differs, it sets the stored last width and height to -1 so that
 * updateScreenSize rebuilds its targets even when the window size is unchanged. The remembered IDs
 * are static and shared by every call.
 */
package com.ralnonia.legends.mixin.client;

import com.lowdragmc.photon.Photon;
import com.lowdragmc.photon.client.postprocessing.BloomEffect;
import com.mojang.blaze3d.pipeline.RenderTarget;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BloomEffect.class, remap = false)
public abstract class PhotonBloomEffectMixin {

    /**
     * Integer.MIN_VALUE marks an ID as not yet seen, so the first call differs from any real ID
     * other than that value and forces a rebuild.
     */
    @Unique
    private static int legends$mainColorTexture = Integer.MIN_VALUE;

    @Unique
    private static int legends$mainDepthTexture = Integer.MIN_VALUE;

    @Unique
    private static int legends$solidTexture = Integer.MIN_VALUE;

    @Unique
    private static int legends$translucentTexture = Integer.MIN_VALUE;

    @Unique
    private static int legends$photonDepthTexture = Integer.MIN_VALUE;

    @Inject(method = "updateScreenSize", at = @At("HEAD"))
    private static void legends$refreshReplacedFramebufferAttachments(CallbackInfo ci) {
        RenderTarget mainTarget = Minecraft.m_91087_().m_91385_();
        int mainColorTexture = mainTarget.m_83975_();
        int mainDepthTexture = mainTarget.m_83980_();
        int solidTexture = Photon.getSolidTextureID();
        int translucentTexture = Photon.getTranslucentTextureID(false);
        int photonDepthTexture = Photon.getDepthTextureID();

        boolean attachmentsChanged =
                mainColorTexture != legends$mainColorTexture ||
                mainDepthTexture != legends$mainDepthTexture ||
                solidTexture != legends$solidTexture ||
                translucentTexture != legends$translucentTexture ||
                photonDepthTexture != legends$photonDepthTexture;

        // All five IDs are stored before acting, so the next call compares against this call's IDs
        // whether or not a rebuild was forced.
        legends$mainColorTexture = mainColorTexture;
        legends$mainDepthTexture = mainDepthTexture;
        legends$solidTexture = solidTexture;
        legends$translucentTexture = translucentTexture;
        legends$photonDepthTexture = photonDepthTexture;

        if (attachmentsChanged) {
            // Force BloomEffect#updateScreenSize to rebuild its targets.
            PhotonBloomEffectAccessor.legends$setLastWidth(-1);
            PhotonBloomEffectAccessor.legends$setLastHeight(-1);
        }
    }
}
