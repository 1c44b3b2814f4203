/*
 * Builds the AzureLib renderer for KillerWhaleEntity from a fixed model, a fixed texture,
 * KillerWhaleAnimator and a 1.0 shadow radius, adding no rendering logic of its own.
 */
package com.ralnonia.legends.client.renders.entities;

import com.ralnonia.legends.client.animation.animations.entities.KillerWhaleAnimator;
import com.ralnonia.legends.entities.living.KillerWhaleEntity;

import java.util.function.Function;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class KillerWhaleRenderer extends AzEntityRenderer<KillerWhaleEntity> {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod",
            "geo/entity/killer_whale.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod",
            "textures/entity/killer_whale.png");

    public KillerWhaleRenderer(EntityRendererProvider.Context context) {
        // Neither resource function reads the entity, so every killer whale shares one model and
        // texture. No render type is set here, so whatever the builder provides by default is
        // used.
        super(AzEntityRendererConfig
                .builder((Function<KillerWhaleEntity, ResourceLocation>) entity -> GEO,
                        (Function<KillerWhaleEntity, ResourceLocation>) entity -> TEXTURE)
                .setAnimatorProvider(KillerWhaleAnimator::new)
                .setShadowRadius(1.0f)
                .build(), context);
    }
}
