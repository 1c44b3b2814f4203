/*
 * Sets up animation for the thrown stun capsule: one controller called base_controller and a
 * single shared animation file. StunCapsuleThrownDispatcher targets this controller, so renaming
 * it here means renaming it there.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.StunCapsuleThrown;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class StunCapsuleAnimator extends AzEntityAnimator<StunCapsuleThrown> {
    /**
     * Same path for every capsule; the argument to getAnimationLocation is not read.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/stun_capsule.animation.json");
    public StunCapsuleAnimator() {
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<StunCapsuleThrown> animationControllerContainer) {
        // Built with no options beyond its name.
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                 .build()
         );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(StunCapsuleThrown animatable) {
        return ANIMATIONS;
    }
}
