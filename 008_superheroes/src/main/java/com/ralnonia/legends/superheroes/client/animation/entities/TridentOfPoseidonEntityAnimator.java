/*
 * Supplies AzureLib with the animation setup for TridentOfPoseidonThrown entities: one controller
 * named base_controller, and the trident_of_poseidon animation file under animations/item for
 * every instance.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TridentOfPoseidonThrown;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class TridentOfPoseidonEntityAnimator extends AzEntityAnimator<TridentOfPoseidonThrown> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/item/trident_of_poseidon.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<TridentOfPoseidonThrown> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController
                        .builder(this, "base_controller")
                        .build()
        );
    }

    /**
     * The argument is ignored, so every trident shares this one resource; what differs between
     * instances is which animation a command plays.
     */
    @NotNull
    @Override
    public ResourceLocation getAnimationLocation(TridentOfPoseidonThrown animatable) {
        return ANIMATIONS;
    }
}
