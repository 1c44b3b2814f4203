/*
 * Provides the thrown shuriken's client animation setup: a single base_controller and the hawkeye
 * shuriken animation file for every instance. HawkeyeShurikenDispatcher's idle and ground commands
 * rely on both.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeShurikenThrown;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class HawkeyeShurikenAnimator extends AzEntityAnimator<HawkeyeShurikenThrown> {
    /**
     * Static and shared; getAnimationLocation returns it regardless of which shuriken asks, so
     * every shuriken uses the same animations.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/hawkeye_shuriken.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<HawkeyeShurikenThrown> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController.builder(this,"base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(HawkeyeShurikenThrown entity) {
        return ANIMATIONS;
    }
}
