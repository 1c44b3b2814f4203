/*
 * Gives the gobweb projectile its client animation setup: a single base_controller plus the gobweb
 * animation file for every instance. GobwebEntityDispatcher's shot and land commands target that
 * controller by name.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.GobwebEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class GobwebEntityAnimator extends AzEntityAnimator<GobwebEntity> {
    /**
     * Unlike the other web projectiles here, gobweb has its own animation file, so its shot and
     * shot_land animations must be defined there.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/gobweb.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<GobwebEntity> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController.builder(this, "base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(GobwebEntity entity) {
        return ANIMATIONS;
    }
}
