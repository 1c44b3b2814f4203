/*
 * Provides the AzureLib animator for the blinding web projectile. It registers one base_controller
 * and serves the web_shot animation file to every instance; the dispatcher's animation.model.shot
 * and animation.model.shot_land names must exist in that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BlindingWebEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class BlindingWebEntityAnimator extends AzEntityAnimator<BlindingWebEntity> {
    /**
     * The main location of a file containing this entity's animation data.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/web_shot.animation.json");

    /**
     * BlindingWebEntityDispatcher sends both of its commands to this controller name.
     */
    public void registerControllers(AzAnimationControllerContainer<BlindingWebEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(BlindingWebEntity animatable) {
        // Every web projectile shares this one location regardless of the argument.
        return ANIMATIONS;
    }
}
