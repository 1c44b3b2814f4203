/*
 * Client-only animator for the symbiote grab ability. It registers a single controller and points
 * every animatable at the symbiote grab animation file used by SymbioteGrabDispatcher.
 */
package com.ralnonia.legends.superheroes.client.animation.abilities;

import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class SymbioteGrabAnimator extends AzAnimator<String, IAzAnimatedAbility> {
    /**
     * Unlike the sibling animators' field, this name is upper case, but it holds the same kind of
     * fixed asset location.
     */
    public static final ResourceLocation ANIMATION = new ResourceLocation("legends_superheroes","animations/object/symbiote_grab.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> data) {
        data.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility animatable) {
        // The parameter is ignored, so the result never varies by ability.
        return ANIMATION;
    }
}
