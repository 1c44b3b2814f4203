/*
 * Gives the speed mirage mob a single animation controller, base_controller, and maps every mirage
 * to one animation file; SpeedMirageEntityDispatcher addresses all its commands to that same
 * controller name.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.SpeedMirageEntity;

import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.impl.AzEntityAnimator;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class SpeedMirageEntityAnimator extends AzEntityAnimator<SpeedMirageEntity> {
    /**
     * Public, so other classes can read the path; getAnimationLocation returns it for every mirage
     * regardless of argument.
     */
    public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/entity/speed_mirage.animation.json");
    public SpeedMirageEntityAnimator() {
    }

    @Override
    public void registerControllers(AzAnimationControllerContainer<SpeedMirageEntity> azAnimationControllerContainer) {
        // The name here is the one every dispatcher command for this entity targets.
        azAnimationControllerContainer.add(AzAnimationController.builder(this, "base_controller")
                 .build()
         );
    }

    @Override
    public @NotNull ResourceLocation getAnimationLocation(SpeedMirageEntity speedMirageEntity) {
        return animation;
    }
}
