/*
 * Sets up the tendril blast's animation: one controller, base_controller, and an animation file
 * read from the animations/object folder rather than animations/entity like the other animators.
 * TendrilBlastEntityDispatcher addresses that controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TendrilBlastEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class TendrilBlastEntityAnimator extends AzEntityAnimator<TendrilBlastEntity> {
    /**
     * Every tendril blast resolves to this one path; getAnimationLocation ignores its argument.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/object/tentacle_aoe.animation.json");
    public TendrilBlastEntityAnimator() {
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<TendrilBlastEntity> animationControllerContainer) {
        // Sole controller; its name must stay in step with the dispatcher.
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                 .build()
         );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(TendrilBlastEntity animatable) {
        return ANIMATIONS;
    }
}
