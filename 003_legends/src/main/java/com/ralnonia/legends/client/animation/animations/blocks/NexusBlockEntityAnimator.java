/*
 * Supplies the AzureLib block animator for NexusBlockEntity, built with the default animator
 * config. It registers one controller, "base_controller", and resolves every nexus to the same
 * animation file. The controller name must match the one NexusBlockEntityDispatcher targets, or
 * its commands reach no controller.
 */
package com.ralnonia.legends.client.animation.animations.blocks;

import com.ralnonia.legends.blocks.entity.NexusBlockEntity;

import mod.azure.azurelib.animation.AzAnimatorConfig;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzBlockAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class NexusBlockEntityAnimator extends AzBlockAnimator<NexusBlockEntity> {

    /**
     * A single static location in the "legendsmod" namespace, shared by every instance.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legendsmod", "animations/blocks/nexus.animation.json");

    public NexusBlockEntityAnimator() {
        super(AzAnimatorConfig.defaultConfig());
    }

    @Override
    public void registerControllers(final AzAnimationControllerContainer<NexusBlockEntity> animationControllerContainer) {
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                .build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(final NexusBlockEntity animatable) {
        // The animatable argument is ignored, so each nexus reads the same file.
        return ANIMATIONS;
    }
}
