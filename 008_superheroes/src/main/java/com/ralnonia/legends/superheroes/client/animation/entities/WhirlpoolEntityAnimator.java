/*
 * Gives WhirlpoolEntity one controller, base_controller, and a fixed animation file in the entity
 * folder. WhirlpoolEntityDispatcher sends its looping idle command to that controller name, so
 * both strings have to change together.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WhirlpoolEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class WhirlpoolEntityAnimator extends AzEntityAnimator<WhirlpoolEntity> {

    /**
     * Shared by every whirlpool; getAnimationLocation ignores its argument and always returns
     * this.
     */
    private static final ResourceLocation ANIMATIONS =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/whirlpool.animation.json");

    public void registerControllers(AzAnimationControllerContainer<WhirlpoolEntity> animationControllerContainer) {
        // One controller only, built with no extra settings.
        animationControllerContainer.add(
                AzAnimationController.builder(this, "base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(WhirlpoolEntity animatable) {
        return ANIMATIONS;
    }
}
