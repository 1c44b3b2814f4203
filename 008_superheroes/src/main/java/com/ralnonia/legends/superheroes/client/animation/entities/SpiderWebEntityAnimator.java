/*
 * Gives AzureLib the animation setup for the web projectile: a single controller named
 * base_controller, plus one animation JSON resource that is used for every web entity.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SpiderWebEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SpiderWebEntityAnimator extends AzEntityAnimator<SpiderWebEntity> {

    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/web_shot.animation.json");

    public void registerControllers(AzAnimationControllerContainer<SpiderWebEntity> animationControllerContainer) {
        // The controller name here must match the base_controller name used by
        // SpiderWebEntityDispatcher's commands, or those commands reach no controller.
        animationControllerContainer.add(
                AzAnimationController.builder(this, "base_controller").build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(SpiderWebEntity animatable) {
        // The animatable argument is ignored, so every web entity reads the same animation file.
        return ANIMATIONS;
    }
}
