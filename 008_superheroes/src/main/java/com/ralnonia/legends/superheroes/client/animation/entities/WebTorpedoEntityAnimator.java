/*
 * Supplies the animation setup for WebTorpedoEntity: a single controller named base_controller and
 * one fixed animation file. WebTorpedoEntityDispatcher sends its idle command to that controller
 * name, so the two strings must stay identical or the command has nothing to drive.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebTorpedoEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class WebTorpedoEntityAnimator extends AzEntityAnimator<WebTorpedoEntity> {

    /**
     * Built once and returned for every torpedo, so all instances read the same animation file
     * whatever entity is passed in.
     */
    private static final ResourceLocation ANIMATIONS =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/web_torpedo.animation.json");

    public void registerControllers(AzAnimationControllerContainer<WebTorpedoEntity> animationControllerContainer) {
        // Only builder defaults are used, so the controller plays whatever commands are sent to
        // it.
        animationControllerContainer.add(
                AzAnimationController.builder(this, "base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(WebTorpedoEntity animatable) {
        return ANIMATIONS;
    }
}
