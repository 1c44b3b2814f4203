/*
 * Registers one base_controller for the megalodon and supplies the animation resource that
 * AzureLib loads for it. The controller name is the string that any command aimed at this entity
 * has to use.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.MegalodonEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class MegalodonAnimator extends AzEntityAnimator<MegalodonEntity> {

    /**
     * The same namespace and path as SharkAnimator uses, so megalodons and sharks read the same
     * animation names, and edits to that file affect both.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legendsmod", "animations/entity/shark.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<MegalodonEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(MegalodonEntity animatable) {
        return ANIMATIONS;
    }
}
