/*
 * Supplies AzureLib with the animation setup for VibrationalBlastThrown entities: one controller
 * named base_controller, and the vibrational_blast animation file under animations/entity for
 * every instance.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.VibrationalBlastThrown;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class VibrationalBlastAnimator extends AzEntityAnimator<VibrationalBlastThrown> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/vibrational_blast.animation.json");

    /**
     * VibrationalBlastDispatcher addresses this controller by the name base_controller, so the two
     * names have to change together.
     */
    @Override
    public void registerControllers(AzAnimationControllerContainer<VibrationalBlastThrown> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController
                        .builder(this, "base_controller")
                        .build()
        );
    }

    @NotNull
    @Override
    public ResourceLocation getAnimationLocation(VibrationalBlastThrown animatable) {
        return ANIMATIONS;
    }
}
