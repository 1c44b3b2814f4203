/*
 * Provides the AzureLib animator for the thrown bola. It registers one base_controller and returns
 * the bola animation file for every instance; BolaDispatcher's thrown and start commands name
 * animations expected in that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BolaThrown;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class BolaAnimator extends AzEntityAnimator<BolaThrown> {
    /**
     * The main location of a file containing this entity's animation data.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/bola.animation.json");

    /**
     * The controller name here is the one BolaDispatcher's commands address.
     */
    public void registerControllers(AzAnimationControllerContainer<BolaThrown> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(BolaThrown animatable) {
        // The argument is unused; all bolas share this location.
        return ANIMATIONS;
    }
}
