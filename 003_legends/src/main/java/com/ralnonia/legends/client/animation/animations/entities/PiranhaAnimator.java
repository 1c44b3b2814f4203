/*
 * Gives AzureLib the piranha's animation setup: one controller called base_controller and one
 * fixed JSON animation resource. PiranhaDispatcher addresses its commands to that controller name.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.PiranhaEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class PiranhaAnimator extends AzEntityAnimator<PiranhaEntity> {

    /**
     * Shared by every piranha, since getAnimationLocation ignores its argument and returns this.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legendsmod", "animations/entity/piranha.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<PiranhaEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(PiranhaEntity animatable) {
        return ANIMATIONS;
    }
}
