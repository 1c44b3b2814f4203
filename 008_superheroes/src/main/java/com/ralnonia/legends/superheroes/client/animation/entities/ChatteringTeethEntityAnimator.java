/*
 * Supplies the client-side animation setup for the chattering teeth projectile. It registers one
 * controller named base_controller and points every instance at the same teeth animation file.
 * Dispatcher commands addressed to base_controller therefore play animations defined in that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ChatteringTeethEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class ChatteringTeethEntityAnimator extends AzEntityAnimator<ChatteringTeethEntity> {
    /**
     * Built once and shared by all entities of this type, since the path does not vary per entity.
     */
    private static final ResourceLocation ANIMATIONS =  ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/teeth.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<ChatteringTeethEntity> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController.builder(this, "base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(ChatteringTeethEntity entity) {
        return ANIMATIONS;
    }
}
