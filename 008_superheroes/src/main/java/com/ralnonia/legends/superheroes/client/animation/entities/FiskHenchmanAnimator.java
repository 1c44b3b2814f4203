package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.fisk.AbstractFiskHenchmanEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * Animator shared by the Fisk henchmen: each renderer hands in its own animation file.
 * FiskHenchmanDispatcher targets "base_controller", so the two names must stay identical.
 */
public class FiskHenchmanAnimator<T extends AbstractFiskHenchmanEntity> extends AzEntityAnimator<T> {
    private final ResourceLocation animation;

    public FiskHenchmanAnimator(ResourceLocation animation) {
        this.animation = animation;
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<T> controllers) {
        controllers.add(AzAnimationController.builder(this, "base_controller")
                .build()
        );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(T entity) {
        return this.animation;
    }
}
