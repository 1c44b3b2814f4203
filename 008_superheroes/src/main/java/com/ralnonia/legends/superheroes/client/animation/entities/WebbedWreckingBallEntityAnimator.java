/*
 * Gives WebbedWreckingBallEntity one controller, base_controller, and one animation file taken
 * from the object folder rather than the entity folder. WebbedWreckingBallEntityDispatcher names
 * the same controller in both of its commands, so renaming it here breaks both shot and land.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebbedWreckingBallEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class WebbedWreckingBallEntityAnimator extends AzEntityAnimator<WebbedWreckingBallEntity> {

    /**
     * Returned unchanged for every ball, so the animatable argument to getAnimationLocation never
     * affects the result.
     */
    private static final ResourceLocation ANIMATIONS =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/object/webbed_wrecking_ball.animation.json");

    public void registerControllers(AzAnimationControllerContainer<WebbedWreckingBallEntity> animationControllerContainer) {
        // With a single controller, the shot and land animations cannot run side by side; each new
        // command replaces the one playing.
        animationControllerContainer.add(
                AzAnimationController.builder(this, "base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(WebbedWreckingBallEntity animatable) {
        return ANIMATIONS;
    }
}
