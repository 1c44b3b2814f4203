/*
 * Adjusts Photon's particle render type for shader packs. In renderBloom, the framebuffer bind is
 * sent to the bloom output target while the opaque layer is drawn with a shader pack active; in
 * every other case the original arguments pass through. When particle preparation starts with a
 * non-null frustum, three Iris framebuffer refresh flags are reset to false.
 */
package com.ralnonia.legends.mixin.client;

import com.lowdragmc.photon.Photon;
import com.lowdragmc.photon.client.gameobject.emitter.PhotonParticleRenderType;
import com.lowdragmc.photon.client.gameobject.emitter.data.RendererSetting;
import com.lowdragmc.photon.client.postprocessing.BloomEffect;
import com.mojang.blaze3d.platform.GlStateManager;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.culling.Frustum;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PhotonParticleRenderType.class, remap = false)
public class PhotonParticleRenderTypeMixin {
    @Redirect(
            method = "renderBloom",
            remap = false,
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/platform/GlStateManager;_glBindFramebuffer(II)V"
            )
    )
    private static void legends$skipOpaqueBloomBlitUnderShaderPacks(int target, int framebuffer) {
        // Both conditions must hold; the requested framebuffer is then replaced by the f_83920_
        // value of BloomEffect's output target, with the same bind target.
        if (PhotonParticleRenderType.getLAYER() == RendererSetting.Layer.Opaque && Photon.isUsingShaderPack()) {
            GlStateManager._glBindFramebuffer(target, BloomEffect.getOutput().f_83920_);
            return;
        }
        GlStateManager._glBindFramebuffer(target, framebuffer);
    }

    @Inject(method = "prepareForParticleRendering", at = @At("HEAD"))
    private static void legends$invalidateIrisFramebufferCacheEachFrame(@Nullable Frustum cullingFrustum, CallbackInfo ci) {
        // Calls without a frustum leave the three refresh flags as they were.
        if (cullingFrustum == null) return;
        IrisFramebufferUtilsRefreshAccessor.legends$setDepthTextureRefreshed(false);
        IrisFramebufferUtilsRefreshAccessor.legends$setSolidTextureRefreshed(false);
        IrisFramebufferUtilsRefreshAccessor.legends$setTranslucentTextureRefreshed(false);
    }
}
