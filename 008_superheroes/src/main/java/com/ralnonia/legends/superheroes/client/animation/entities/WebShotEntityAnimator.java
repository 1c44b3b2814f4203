/*
 * Supplies AzureLib with the animation setup for WebShotEntity: one controller named
 * base_controller and the shared web_shot file under animations/entity, the same resource the
 * blast, bullet and cocoon animators return.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebShotEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class WebShotEntityAnimator extends AzEntityAnimator<WebShotEntity> {
    /**
     * Changes to the web_shot file also reach the blast, bullet and cocoon projectiles.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/web_shot.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<WebShotEntity> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController
                        .builder(this, "base_controller")
                        .build()
        );
    }

    @NotNull
    @Override
    public ResourceLocation getAnimationLocation(WebShotEntity animatable) {
        return ANIMATIONS;
    }
}
