/*
 * Sets up client animation for the glider assist entity. A single base_controller is registered
 * and every instance uses the goblin glider mount animation file, where
 * GliderAssistEntityDispatcher's spiral_skewer animation is expected to be found.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.GliderAssistEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class GliderAssistEntityAnimator extends AzEntityAnimator<GliderAssistEntity> {
    /**
     * Lives under the mount subfolder, unlike the other entity animation paths here.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/mount/goblin_glider.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<GliderAssistEntity> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController.builder(this,"base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(GliderAssistEntity entity) {
        return ANIMATIONS;
    }
}
