/*
 * Sets up animation for the jack-in-the-box projectile. It registers one "base_controller" and
 * points every instance at a single animation file. JokerInTheBoxEntityDispatcher's "start"
 * command depends on both that controller name and that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.JokerInTheBoxEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class JokerInTheBoxEntityAnimator extends AzEntityAnimator<JokerInTheBoxEntity> {

    /**
     * Static and shared. getAnimationLocation returns it whatever entity is passed.
     */
    private static final ResourceLocation animation = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "animations/entity/joker_in_the_box.animation.json");

    /**
     * There is no explicit constructor, so the implicit no-argument one is used. This method adds
     * the only controller.
     */
    public void registerControllers(AzAnimationControllerContainer<JokerInTheBoxEntity> controllers) {
        controllers.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    @NotNull
    public ResourceLocation getAnimationLocation(JokerInTheBoxEntity entity) {
        return animation;
    }
}
