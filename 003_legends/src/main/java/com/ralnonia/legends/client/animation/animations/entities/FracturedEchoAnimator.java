/*
 * Tells AzureLib how to animate a fractured echo entity. It registers one controller named
 * base_controller and points every instance at a single animation JSON resource.
 * FracturedEchoDispatcher sends its commands to that same controller name, so the string must stay
 * identical in both classes.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.FracturedEchoEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class FracturedEchoAnimator extends AzEntityAnimator<FracturedEchoEntity> {

    /**
     * Built once at class load and returned for every entity, so all fractured echoes read their
     * animation names from this one file.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legendsmod", "animations/entity/fractured_echo.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<FracturedEchoEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(FracturedEchoEntity animatable) {
        return ANIMATIONS;
    }
}
