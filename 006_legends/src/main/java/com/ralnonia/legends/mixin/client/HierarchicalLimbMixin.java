/*
 * Lets DetachedParts take over rendering of any HierarchicalModel. At the start of renderToBuffer
 * the model and all render arguments are passed on; a true result cancels the vanilla render, and
 * false lets it proceed as normal.
 */
package com.ralnonia.legends.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.effects.DetachedParts;

import net.minecraft.client.model.HierarchicalModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HierarchicalModel.class)
public abstract class HierarchicalLimbMixin {
    @Inject(method = "renderToBuffer", at = @At("HEAD"), cancellable = true)
    private void legends$missingLimbs(PoseStack poses, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha, CallbackInfo ci) {
        if (DetachedParts.renderMissingHierarchy((HierarchicalModel<?>) (Object) this, poses, buffer, light, overlay, red, green, blue, alpha)) {
            ci.cancel();
        }
    }
}
