/*
 * Configures AzureLib animation for the lantern dagger projectile. It registers a single
 * controller, "base_controller", and returns the lantern_dagger animation file for every instance.
 * LanternDaggerEntityDispatcher's "spawn" and "loop" commands play on that controller and are
 * looked up in that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.LanternDaggerEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class LanternDaggerEntityAnimator extends AzEntityAnimator<LanternDaggerEntity> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/lantern_dagger.animation.json");

    public LanternDaggerEntityAnimator() {
    }

    /**
     * Registers the only controller, whose name the dispatcher's commands must match exactly.
     */
    public void registerControllers(AzAnimationControllerContainer<LanternDaggerEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(LanternDaggerEntity animatable) {
        return ANIMATIONS;
    }
}
