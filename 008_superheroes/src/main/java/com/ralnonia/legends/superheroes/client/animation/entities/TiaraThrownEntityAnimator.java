/*
 * Supplies the thrown tiara's animation setup: one controller named base_controller and a single
 * animation file for every tiara. TiaraThrownEntityDispatcher's throw and land commands name that
 * same controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TiaraThrownEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class TiaraThrownEntityAnimator extends AzEntityAnimator<TiaraThrownEntity> {
    /**
     * Fixed path; getAnimationLocation returns it whichever tiara is passed.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/tiara.animation.json");
    public TiaraThrownEntityAnimator() {
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<TiaraThrownEntity> animationControllerContainer) {
        // Only controller registered, so both tiara animations play on it.
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                 .build()
         );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(TiaraThrownEntity animatable) {
        return ANIMATIONS;
    }
}
