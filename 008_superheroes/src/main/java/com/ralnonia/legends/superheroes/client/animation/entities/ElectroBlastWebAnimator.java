/*
 * Registers the electro blast web projectile's single base_controller and serves the web_shot
 * animation file for every instance. ElectroBlastWebDispatcher's shot and land commands rely on
 * that same controller name and file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ElectroBlastWebEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class ElectroBlastWebAnimator extends AzEntityAnimator<ElectroBlastWebEntity> {
    /**
     * Shared with ElectricWebAnimator and ImpactWebEntityAnimator, so the same animation names
     * resolve for all three projectile types.
     */
    private static final ResourceLocation ANIMATIONS =  ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/web_shot.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<ElectroBlastWebEntity> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController.builder(this, "base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(ElectroBlastWebEntity entity) {
        return ANIMATIONS;
    }
}
