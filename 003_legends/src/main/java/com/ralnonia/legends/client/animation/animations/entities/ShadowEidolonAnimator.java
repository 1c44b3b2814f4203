/*
 * Sets up AzureLib animation for the shadow eidolon with one controller named base_controller and
 * a single fixed animation JSON. ShadowEidolonDispatcher sends every one of its commands to that
 * controller.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.ShadowEidolonEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class ShadowEidolonAnimator extends AzEntityAnimator<ShadowEidolonEntity> {

    /**
     * Resolved once; getAnimationLocation returns it for any instance, so all eidolons share one
     * animation file.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legendsmod", "animations/entity/shadow_eidolon.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<ShadowEidolonEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(ShadowEidolonEntity animatable) {
        return ANIMATIONS;
    }
}
