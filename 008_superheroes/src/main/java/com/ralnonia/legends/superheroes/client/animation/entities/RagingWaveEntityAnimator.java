/*
 * Configures AzureLib animation for the raging wave projectile. It registers one controller,
 * "base_controller", and returns the raging_wave animation file for every instance.
 * RagingWaveEntityDispatcher's looping "idle" command plays on that controller and is looked up in
 * that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.RagingWaveEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class RagingWaveEntityAnimator extends AzEntityAnimator<RagingWaveEntity> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/raging_wave.animation.json");

    public RagingWaveEntityAnimator() {
    }

    /**
     * Registers the single controller whose name the dispatcher's command must match.
     */
    public void registerControllers(AzAnimationControllerContainer<RagingWaveEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(RagingWaveEntity animatable) {
        return ANIMATIONS;
    }
}
