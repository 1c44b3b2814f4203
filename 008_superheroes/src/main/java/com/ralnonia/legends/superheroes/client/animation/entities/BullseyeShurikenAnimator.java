/*
 * Provides the AzureLib animator for the thrown shuriken. It registers one base_controller and
 * serves the bullseye_shuriken animation file to every instance; the dispatcher's idle and ground
 * animations are looked up in that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeShurikenThrown;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class BullseyeShurikenAnimator extends AzEntityAnimator<BullseyeShurikenThrown> {
    /**
     * The main location of a file containing this entity's animation data.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/bullseye_shuriken.animation.json");

    /**
     * BullseyeShurikenDispatcher addresses its commands to this controller name.
     */
    public void registerControllers(AzAnimationControllerContainer<BullseyeShurikenThrown> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(BullseyeShurikenThrown animatable) {
        // All shurikens share this location; the animatable is ignored.
        return ANIMATIONS;
    }
}
