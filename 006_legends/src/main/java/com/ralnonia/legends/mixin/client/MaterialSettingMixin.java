/*
 * Replaces MaterialSetting.post with a version that restores render state conditionally. When the
 * blend mode is not default, blending is turned back on with the default function and the additive
 * equation. Culling, depth testing and depth writing are switched back on only if this material
 * had them off.
 */
package com.ralnonia.legends.mixin.client;

import com.lowdragmc.photon.client.gameobject.emitter.data.MaterialSetting;
import com.lowdragmc.photon.client.gameobject.emitter.data.material.BlendMode;
import com.mojang.blaze3d.systems.RenderSystem;
import com.ralnonia.legends.client.IPhotonBlendMode;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = MaterialSetting.class,remap = false)
public class MaterialSettingMixin {
    @Shadow
    @Final
    protected BlendMode blendMode;
    @Shadow
    protected boolean cull = true;
    @Shadow
    protected boolean depthTest = true;
    @Shadow
    protected boolean depthMask = false;

    @Overwrite
    public void post() {
        // The cast only works if BlendMode implements IPhotonBlendMode at runtime; a default blend
        // mode leaves the blend state as it is.
        if(!((IPhotonBlendMode)blendMode).isDefault()) {
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.blendEquation(BlendMode.BlendFuc.ADD.op);
        }
        if(!cull) RenderSystem.enableCull();
        if(!depthTest) RenderSystem.enableDepthTest();
        if(!depthMask) RenderSystem.depthMask(true);
    }
}
