/*
 * Supplies AzureLib with the animation setup for ToyFrogThrown entities: it registers one
 * controller named base_controller, and every instance resolves to the same toy_frog animation
 * file under animations/item.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ToyFrogThrown;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class ToyFrogEntityAnimator extends AzEntityAnimator<ToyFrogThrown> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/item/toy_frog.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<ToyFrogThrown> animationControllerContainer) {
        // ToyFrogEntityDispatcher sends its idle command to base_controller by name, so renaming
        // this controller means changing that command as well.
        animationControllerContainer.add(
                AzAnimationController
                        .builder(this, "base_controller")
                        .build()
        );
    }

    @NotNull
    @Override
    public ResourceLocation getAnimationLocation(ToyFrogThrown animatable) {
        return ANIMATIONS;
    }
}
