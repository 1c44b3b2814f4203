/*
 * Supplies AzureLib with the animation setup for WebBlastEntity: one controller named
 * base_controller, which reads the web_shot animation file under animations/entity, the same file
 * the bullet, cocoon and shot animators return.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebBlastEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class WebBlastEntityAnimator extends AzEntityAnimator<WebBlastEntity> {
    /**
     * The file is shared, so editing the web_shot animations changes all four web projectiles.
     */
    private static final ResourceLocation ANIMATIONS = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "animations/entity/web_shot.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<WebBlastEntity> animationControllerContainer) {
        animationControllerContainer.add(
                AzAnimationController
                        .builder(this, "base_controller")
                        .build()
        );
    }

    @NotNull
    @Override
    public ResourceLocation getAnimationLocation(WebBlastEntity animatable) {
        return ANIMATIONS;
    }
}
