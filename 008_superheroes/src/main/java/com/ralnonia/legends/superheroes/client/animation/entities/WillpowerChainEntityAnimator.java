/*
 * Animates BindingWillpowerChainEntity, even though the class name says WillpowerChain, with one
 * controller, base_controller, and an animation file from the object folder.
 * WillpowerChainEntityDispatcher targets that controller name with its trapped loop, so the two
 * must stay identical.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BindingWillpowerChainEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class WillpowerChainEntityAnimator extends AzEntityAnimator<BindingWillpowerChainEntity> {

    /**
     * Same location for every chain; the file name is willpower_chains, plural, which has to match
     * the resource exactly.
     */
    private static final ResourceLocation ANIMATIONS =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/object/willpower_chains.animation.json");

    public void registerControllers(AzAnimationControllerContainer<BindingWillpowerChainEntity> animationControllerContainer) {
        // A single controller with builder defaults.
        animationControllerContainer.add(
                AzAnimationController.builder(this, "base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(BindingWillpowerChainEntity animatable) {
        return ANIMATIONS;
    }
}
