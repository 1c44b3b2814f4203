/*
 * Gives every Rune Forge block entity one controller and one animation file. RuneForgeDispatcher
 * plays the strike animation through that controller by its name, so the two names must stay the
 * same.
 */
package com.ralnonia.legends.client.animation.animations.blocks;

import com.ralnonia.legends.blocks.entity.RuneForgeBlockEntity;
import mod.azure.azurelib.animation.AzAnimatorConfig;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzBlockAnimator;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.NotNull;

/** Animates the Rune Forge from one animation file shared by every forge. */
public class RuneForgeAnimator extends AzBlockAnimator<RuneForgeBlockEntity> {
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legendsmod", "animations/blocks/rune_forge.animation.json");

    public RuneForgeAnimator() {
        super(AzAnimatorConfig.defaultConfig());
    }

    /** "base_controller" is the controller RuneForgeDispatcher's strike command targets. */
    @Override
    public void registerControllers(final AzAnimationControllerContainer<RuneForgeBlockEntity> animationControllerContainer) {
        // The controller is built with nothing but its name. Renaming it would leave the
        // dispatcher's strike command with no target.
        animationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                .build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(final RuneForgeBlockEntity animatable) {
        // The animatable is not looked at, so each forge gets the same location from the one
        // constant.
        return ANIMATIONS;
    }
}
