/*
 * Configures AzureLib animation for the thrown prowler dart. It registers one controller,
 * "base_controller", and returns the prowler_dart animation file for every instance.
 * ProwlerDartThrownDispatcher's "thrown" and "idle" loops target this controller and are read from
 * that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ProwlerDartThrown;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class ProwlerDartAnimator extends AzEntityAnimator<ProwlerDartThrown> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "animations/entity/prowler_dart.animation.json");

    public ProwlerDartAnimator() {
    }

    /**
     * The only controller registered. Both dispatcher commands compete for it.
     */
    public void registerControllers(
            AzAnimationControllerContainer<ProwlerDartThrown> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(ProwlerDartThrown animatable) {
        return ANIMATIONS;
    }

}
