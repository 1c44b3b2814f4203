/*
 * Registers one controller, base_controller, for the tentacle shot projectile and returns one
 * animation file for every shot. SymbioteSnareEntityAnimator returns the same path, so both
 * entities draw on one file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TentacleShotEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class TentacleShotEntityAnimator extends AzEntityAnimator<TentacleShotEntity> {
    /**
     * Returned for any shot, as getAnimationLocation reads nothing from its argument.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/tentacle_shot.animation.json");
    public TentacleShotEntityAnimator() {
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<TentacleShotEntity> animationControllerContainer) {
        // TentacleShotEntityDispatcher sends all three of its commands to this controller.
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                        .build()
         );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(TentacleShotEntity animatable) {
        return ANIMATIONS;
    }

}
