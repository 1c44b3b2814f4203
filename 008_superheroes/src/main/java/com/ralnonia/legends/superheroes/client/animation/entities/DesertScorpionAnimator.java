/*
 * Provides the desert scorpion mob's client animation setup. One base_controller is registered,
 * and every scorpion reads its animations from the same desert scorpion animation file. Commands
 * must therefore name that controller and animations defined in that file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.DesertScorpionEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class DesertScorpionAnimator extends AzEntityAnimator<DesertScorpionEntity> {
    private static final ResourceLocation ANIMATIONS =  ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/desert_scorpion.animation.json");
    @Override
    public void registerControllers(AzAnimationControllerContainer<DesertScorpionEntity> controllers) {
        controllers.add(
                AzAnimationController.builder(this, "base_controller")
                        .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(DesertScorpionEntity entity) {
        return ANIMATIONS;
    }
}
