/*
 * Supplies the client-side AzureLib animator for the accelerated decoy mob. It registers one
 * controller named base_controller and points every decoy at the same accelerated_decoy animation
 * file. AcceleratedDecoyEntityDispatcher sends its commands to that controller name.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.AcceleratedDecoyEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class AcceleratedDecoyEntityAnimator extends AzEntityAnimator<AcceleratedDecoyEntity> {
    /**
     * The main location of a file containing this entity's animation data.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/accelerated_decoy.animation.json");

    /**
     * The controller name here must match the CONTROLLER constant in
     * AcceleratedDecoyEntityDispatcher, since every command it sends names that controller.
     */
    public void registerControllers(AzAnimationControllerContainer<AcceleratedDecoyEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(AcceleratedDecoyEntity animatable) {
        // The animatable argument is ignored; all decoys share one animation file.
        return ANIMATIONS;
    }
}
