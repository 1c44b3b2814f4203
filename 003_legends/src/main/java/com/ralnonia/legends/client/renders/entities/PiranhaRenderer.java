/*
 * Builds the AzureLib renderer for PiranhaEntity from a fixed piranha model and texture,
 * PiranhaAnimator and a small 0.35 shadow radius, with no overrides.
 */
package com.ralnonia.legends.client.renders.entities;

import com.ralnonia.legends.client.animation.animations.entities.PiranhaAnimator;
import com.ralnonia.legends.entities.living.PiranhaEntity;

import java.util.function.Function;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class PiranhaRenderer extends AzEntityRenderer<PiranhaEntity> {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod",
            "geo/entity/piranha.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod",
            "textures/entity/piranha.png");

    public PiranhaRenderer(EntityRendererProvider.Context context) {
        // Both resource functions ignore their entity argument, so every piranha shares one model
        // and texture. No render type or light override is configured.
        super(AzEntityRendererConfig
                .builder((Function<PiranhaEntity, ResourceLocation>) entity -> GEO,
                        (Function<PiranhaEntity, ResourceLocation>) entity -> TEXTURE)
                .setAnimatorProvider(PiranhaAnimator::new)
                .setShadowRadius(0.35f)
                .build(), context);
    }
}
