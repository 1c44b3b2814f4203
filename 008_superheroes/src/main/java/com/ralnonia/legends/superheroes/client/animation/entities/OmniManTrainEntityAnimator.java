/*
 * Configures AzureLib animation for the train projectile entity. It registers one controller,
 * "base_controller", and returns the willpower_express animation file for every instance. No
 * command is sent from here; this class only supplies the controller and the file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.OmniManTrainEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class OmniManTrainEntityAnimator extends AzEntityAnimator<OmniManTrainEntity> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/willpower_express.animation.json");

    public OmniManTrainEntityAnimator() {
    }

    /**
     * Adds the single controller that any command for this entity must name.
     */
    public void registerControllers(AzAnimationControllerContainer<OmniManTrainEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(OmniManTrainEntity animatable) {
        return ANIMATIONS;
    }
}
