/*
 * Configures client animation for the electric web projectile with a single base_controller and a
 * fixed animation file, which ElectricWebDispatcher drives by sending shot and land commands to
 * that controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ElectricWebEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class ElectricWebAnimator extends AzEntityAnimator<ElectricWebEntity> {
    /**
     * Points at the generic web_shot animation file; ElectroBlastWebAnimator and
     * ImpactWebEntityAnimator use the same path, so editing that file changes all three
     * projectiles.
     */
    private static final ResourceLocation ANIMATIONS =  ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/web_shot.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<ElectricWebEntity> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController.builder(this, "base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(ElectricWebEntity entity) {
        return ANIMATIONS;
    }
}
