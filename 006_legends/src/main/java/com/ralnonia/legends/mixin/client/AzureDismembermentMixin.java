/*
 * Hooks AzureLib's model renderers so DetachedParts can hide bones of living entities. At the head
 * of each render call, the entity's baked model and pose stack go to DetachedParts. Each per-bone
 * renderRecursively call is then cancelled when DetachedParts reports that bone name hidden for
 * that entity.
 */
package com.ralnonia.legends.mixin.client;

import com.ralnonia.legends.client.effects.DetachedParts;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzModelRenderer;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.entity.AzEntityModelRenderer;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = {AzModelRenderer.class, AzEntityModelRenderer.class}, remap = false)
public abstract class AzureDismembermentMixin {
    @Inject(method = "render", at = @At("HEAD"))
    private void legends$captureLimbs(AzRendererPipelineContext<?, ?> context, boolean reRender, CallbackInfo ci) {
        // Non-living animatables are skipped here, so nothing is captured for them.
        if (context.animatable() instanceof LivingEntity entity) {
            DetachedParts.capture(entity, context.bakedModel());
            DetachedParts.captureScale(entity, context.poseStack());
        }
    }

    @Inject(method = "renderRecursively", at = @At("HEAD"), cancellable = true)
    private void legends$hideLimbs(AzRendererPipelineContext<?, ?> context, AzBone bone, boolean reRender, CallbackInfo ci) {
        // The animatable is tried first, then the current entity, so bones can still be matched
        // when the animatable is not itself a LivingEntity; with neither, no bone is hidden.
        LivingEntity entity = context.animatable() instanceof LivingEntity living ? living
                : context.currentEntity() instanceof LivingEntity living ? living : null;
        if (entity != null && DetachedParts.hidden(entity, bone.getName())) {
            ci.cancel();
        }
    }
}
