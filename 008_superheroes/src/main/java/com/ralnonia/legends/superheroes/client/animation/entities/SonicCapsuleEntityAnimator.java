/*
 * Supplies the animation setup for the thrown sonic capsule entity: one controller named
 * base_controller is registered, and every capsule instance resolves to the same animation file.
 * SonicCapsuleEntityDispatcher sends its commands to that controller name, so the two strings must
 * stay equal.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SonicCapsuleThrown;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SonicCapsuleEntityAnimator extends AzEntityAnimator<SonicCapsuleThrown> {

    /**
     * Shared by every capsule; getAnimationLocation ignores its argument and always returns this
     * path.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/sonic_capsule.animation.json");
    public SonicCapsuleEntityAnimator() {
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<SonicCapsuleThrown> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                        .build()
         );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(SonicCapsuleThrown animatable) {
        return ANIMATIONS;
    }
}
