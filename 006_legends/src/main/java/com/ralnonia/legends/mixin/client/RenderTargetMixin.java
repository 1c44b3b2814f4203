/*
 * Runs before every RenderTarget resize and asks PhotonEffectHelper to invalidate Photon's bloom
 * targets. This happens only when the client's f_91073_ field is non-null and the resized target
 * is the exact instance returned by m_91385_. Resizes of any other target pass through with no
 * effect.
 */
package com.ralnonia.legends.mixin.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Invalidates Photon's bloom textures when the main target is resized.
 */
@Mixin(RenderTarget.class)
public abstract class RenderTargetMixin {

    @Inject(method = "resize", at = @At("HEAD"))
    private void legends$invalidatePhotonBloomOnMainTargetResize(int width, int height, boolean clearError,
                                                                  CallbackInfo callbackInfo) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null || minecraft.m_91385_() != (Object) this) {
            return;
        }
        PhotonEffectHelper.invalidatePhotonBloomTargets();
    }
}
