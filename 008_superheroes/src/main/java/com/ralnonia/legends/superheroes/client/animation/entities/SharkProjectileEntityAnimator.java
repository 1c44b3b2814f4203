/*
 * Configures AzureLib animation for the shark projectile. It registers one controller,
 * "base_controller", and returns the shark_projectile animation file for every instance.
 * SharkProjectileEntityDispatcher's one-shot "entity" command plays on that controller and is read
 * from that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SharkProjectileEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SharkProjectileEntityAnimator extends AzEntityAnimator<SharkProjectileEntity> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/shark_projectile.animation.json");

    public SharkProjectileEntityAnimator() {
    }

    /**
     * The only controller. The dispatcher's command reaches it by the name "base_controller".
     */
    public void registerControllers(AzAnimationControllerContainer<SharkProjectileEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
    }
    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(SharkProjectileEntity animatable) {
        return ANIMATIONS;
    }
}
