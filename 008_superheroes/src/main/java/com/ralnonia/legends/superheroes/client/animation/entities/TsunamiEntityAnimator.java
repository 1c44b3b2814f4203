/*
 * Supplies AzureLib with the animation setup for TsunamiEntity: one controller named
 * base_controller, which reads from the raging_wave animation file under animations/entity.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TsunamiEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class TsunamiEntityAnimator extends AzEntityAnimator<TsunamiEntity> {
    /**
     * The file name differs from the entity name; the idle_tsunami animation sent by
     * TsunamiEntityDispatcher is looked up in this file.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/raging_wave.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<TsunamiEntity> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController
                        .builder(this, "base_controller")
                        .build()
        );
    }

    @NotNull
    @Override
    public ResourceLocation getAnimationLocation(TsunamiEntity animatable) {
        return ANIMATIONS;
    }
}
