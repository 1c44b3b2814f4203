/*
 * Animates WillpowerExpressThrown, despite the Train class name, with one controller,
 * base_controller, and the willpower_express animation file. WillpowerTrainEntityDispatcher sends
 * both its spawn and loop commands to that controller name.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WillpowerExpressThrown;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class WillpowerTrainEntityAnimator extends AzEntityAnimator<WillpowerExpressThrown> {

    /**
     * Returned for every instance, so all thrown expresses share one animation file.
     */
    private static final ResourceLocation ANIMATIONS =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/willpower_express.animation.json");

    public void registerControllers(AzAnimationControllerContainer<WillpowerExpressThrown> animationControllerContainer) {
        // Only one controller is registered, so spawn and loop replace each other on it.
        animationControllerContainer.add(
                AzAnimationController.builder(this, "base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(WillpowerExpressThrown animatable) {
        return ANIMATIONS;
    }
}
