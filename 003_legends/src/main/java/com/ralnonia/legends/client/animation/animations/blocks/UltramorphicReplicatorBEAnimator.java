/*
 * Supplies the AzureLib block animator for UltramorphicReplicatorBlockEntity, built with the
 * default animator config. It registers a single controller, "base_controller", and resolves every
 * replicator to the same animation file. The controller name must match the one
 * UltramorphicReplicatorBEDispatcher targets, or its commands reach no controller.
 */
package com.ralnonia.legends.client.animation.animations.blocks;

import com.ralnonia.legends.blocks.entity.UltramorphicReplicatorBlockEntity;

import mod.azure.azurelib.animation.AzAnimatorConfig;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzBlockAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class UltramorphicReplicatorBEAnimator extends AzBlockAnimator<UltramorphicReplicatorBlockEntity> {

    /**
     * A single static location in the "legendsmod" namespace, shared by every instance.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legendsmod", "animations/blocks/ultramorphic_replicator.animation.json");

    public UltramorphicReplicatorBEAnimator() {
        super(AzAnimatorConfig.defaultConfig());
    }

    @Override
    public void registerControllers(final AzAnimationControllerContainer<UltramorphicReplicatorBlockEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                .build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(final UltramorphicReplicatorBlockEntity animatable) {
        // The animatable argument is ignored, so every replicator reads this file.
        return ANIMATIONS;
    }
}
