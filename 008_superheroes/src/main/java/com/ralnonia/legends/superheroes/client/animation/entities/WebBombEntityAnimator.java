/*
 * Supplies AzureLib with the animation setup for WebBombEntity: one controller named
 * base_controller and, for every instance, the web_bomb animation file under animations/entity.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebBombEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class WebBombEntityAnimator extends AzEntityAnimator<WebBombEntity> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/web_bomb.animation.json");

    /**
     * Both WebBombEntityDispatcher commands, the looping idle and the play-once land, target this
     * one controller by name.
     */
    @Override
    public void registerControllers(AzAnimationControllerContainer<WebBombEntity> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController
                        .builder(this, "base_controller")
                        .build()
        );
    }

    @NotNull
    @Override
    public ResourceLocation getAnimationLocation(WebBombEntity animatable) {
        return ANIMATIONS;
    }
}
