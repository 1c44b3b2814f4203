/*
 * Configures AzureLib animation for the Khonshu entity. It registers a single controller,
 * "base_controller", and returns the khonshu animation file for every instance.
 * KhonshuEntityDispatcher's "idle" and "attack" commands target that controller and are resolved
 * from that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.KhonshuEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class KhonshuEntityAnimator extends AzEntityAnimator<KhonshuEntity> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/khonshu.animation.json");

    public KhonshuEntityAnimator() {
    }

    /**
     * Only one controller, so idle and attack animations cannot play at the same time on this
     * entity.
     */
    public void registerControllers(AzAnimationControllerContainer<KhonshuEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(KhonshuEntity animatable) {
        return ANIMATIONS;
    }
}
