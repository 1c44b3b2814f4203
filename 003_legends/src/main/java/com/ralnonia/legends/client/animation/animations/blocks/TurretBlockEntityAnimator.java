/*
 * Supplies the AzureLib block animator for AbstractTurretBlockEntity, built with the default
 * animator config. It registers one controller, "base_controller", and resolves every turret to
 * the same animation file. The controller name must match the one TurretBlockEntityDispatcher
 * targets, or its commands reach no controller.
 */
package com.ralnonia.legends.client.animation.animations.blocks;

import com.ralnonia.legends.blocks.turret.AbstractTurretBlockEntity;

import mod.azure.azurelib.animation.AzAnimatorConfig;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzBlockAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class TurretBlockEntityAnimator extends AzBlockAnimator<AbstractTurretBlockEntity> {

    /**
     * A single static location in the "legendsmod" namespace, shared by every turret subtype.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legendsmod", "animations/blocks/turret.animation.json");

    public TurretBlockEntityAnimator() {
        super(AzAnimatorConfig.defaultConfig());
    }

    @Override
    public void registerControllers(final AzAnimationControllerContainer<AbstractTurretBlockEntity> container) {
        container.add(AzAnimationController.builder(this, "base_controller")
                .build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(final AbstractTurretBlockEntity animatable) {
        // The animatable argument is ignored, so every subclass instance uses this file.
        return ANIMATIONS;
    }
}
