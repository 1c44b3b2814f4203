/*
 * Client-only animator for the spider sense effect. It registers one controller and maps every
 * animatable to the spider sense animation file, so SpiderSenseDispatcher's commands have clips to
 * play.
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
public class SpiderSenseAnimator extends AzAnimator<String, IAzAnimatedAbility> {
    /**
     * Created once; unlike the lasso asset, this file sits under animations/object.
     */
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes","animations/object/spider_sense.animation.json");

    @Override
    public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> data) {
        data.add(AzAnimationController.builder(this, "base_controller").build());
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility animatable) {
        // The argument is ignored, so every ability using this animator gets the same file.
        return animation;
    }
}
