/*
 * Registers the shark's single base_controller with AzureLib and supplies the animation file it
 * loads. SharkDispatcher targets that controller, so the two names must match.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.SharkEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SharkAnimator extends AzEntityAnimator<SharkEntity> {

    /**
     * The same path as MegalodonAnimator's constant, so both entities draw their animations from
     * one file.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legendsmod", "animations/entity/shark.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<SharkEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(SharkEntity animatable) {
        return ANIMATIONS;
    }
}
