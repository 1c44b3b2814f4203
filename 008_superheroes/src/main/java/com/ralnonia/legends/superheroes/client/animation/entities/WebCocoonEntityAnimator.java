/*
 * Supplies AzureLib with the animation setup for WebCocoonEntity: one controller named
 * base_controller and the shared web_shot file under animations/entity, the same resource the
 * blast, bullet and shot animators return.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebCocoonEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class WebCocoonEntityAnimator extends AzEntityAnimator<WebCocoonEntity> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/web_shot.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<WebCocoonEntity> animationControllerContainer) {
        // WebCocoonEntityDispatcher refers to base_controller by name for both of its commands.
        animationControllerContainer.add(
                AzAnimationController
                        .builder(this, "base_controller")
                        .build()
        );
    }

    @NotNull
    @Override
    public ResourceLocation getAnimationLocation(WebCocoonEntity animatable) {
        return ANIMATIONS;
    }
}
