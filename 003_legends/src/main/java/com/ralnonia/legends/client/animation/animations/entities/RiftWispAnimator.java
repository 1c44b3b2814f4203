/*
 * Registers the rift wisp's single base_controller with AzureLib and names the animation file it
 * loads. RiftWispDispatcher targets that same controller, so the name has to match across both
 * classes.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.RiftWispEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class RiftWispAnimator extends AzEntityAnimator<RiftWispEntity> {
    /**
     * One constant for every rift wisp, returned unchanged whatever entity is passed in.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legendsmod", "animations/entity/rift_wisp.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<RiftWispEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(RiftWispEntity animatable) {
        return ANIMATIONS;
    }
}
