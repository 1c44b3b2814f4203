/*
 * Provides the AzureLib animator for the thrown buzz saw. It registers one base_controller and
 * serves the buzz_saw animation file to every instance; the dispatcher's saw and ground animations
 * come from that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BuzzSawThrown;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class BuzzSawAnimator extends AzEntityAnimator<BuzzSawThrown> {
    /**
     * The main location of a file containing this entity's animation data.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/buzz_saw.animation.json");

    /**
     * BuzzSawDispatcher sends both commands to this controller name.
     */
    public void registerControllers(AzAnimationControllerContainer<BuzzSawThrown> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(BuzzSawThrown animatable) {
        // One shared location for every buzz saw; the argument plays no part.
        return ANIMATIONS;
    }
}
