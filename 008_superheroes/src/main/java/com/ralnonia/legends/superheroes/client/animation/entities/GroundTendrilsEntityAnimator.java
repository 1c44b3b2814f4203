/*
 * Registers the ground tendril projectile's single base_controller and returns the ground tendril
 * animation file for every instance. This gives GroundTendrilsEntityDispatcher a controller on
 * which to loop its ground_tendril animation.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TendrilGroundEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * The class name says tendrils but it animates TendrilGroundEntity; the generic type ties the
 * controller container and getAnimationLocation to that entity.
 */
public class GroundTendrilsEntityAnimator extends AzEntityAnimator<TendrilGroundEntity> {
    private static final ResourceLocation ANIMATIONS =  ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/ground_tendril.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<TendrilGroundEntity> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController.builder(this, "base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(TendrilGroundEntity entity) {
        return ANIMATIONS;
    }
}
