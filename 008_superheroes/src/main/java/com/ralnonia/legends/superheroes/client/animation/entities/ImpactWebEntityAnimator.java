/*
 * Configures the impact web projectile's client animation with a single base_controller and the
 * shared web_shot animation file, returned for every instance regardless of the entity passed in.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ImpactWebEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class ImpactWebEntityAnimator extends AzEntityAnimator<ImpactWebEntity> {
    /**
     * This is the same file used by ElectricWebAnimator and ElectroBlastWebAnimator, so changes to
     * it affect all three projectiles.
     */
    private static final ResourceLocation ANIMATIONS =  ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/web_shot.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<ImpactWebEntity> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController.builder(this, "base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(ImpactWebEntity entity) {
        return ANIMATIONS;
    }
}
