/*
 * Sets up client animation for the decoy strike projectile by registering a single base_controller
 * and returning the fixed decoy strike animation file for every instance.
 * DecoyStrikeEntityDispatcher sends its loop command to that controller name.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.DecoyStrikeEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class DecoyStrikeEntityAnimator extends AzEntityAnimator<DecoyStrikeEntity> {
    /**
     * Static because the animation path is the same for every decoy strike entity and never
     * depends on the entity passed in.
     */
    private static final ResourceLocation ANIMATIONS =  ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/decoy_strike.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<DecoyStrikeEntity> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController.builder(this,"base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(DecoyStrikeEntity entity) {
        return ANIMATIONS;
    }
}
