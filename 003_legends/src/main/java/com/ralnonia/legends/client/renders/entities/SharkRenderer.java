/*
 * Sets up an AzureLib renderer for the shark with a fixed model and texture, SharkAnimator and a
 * 0.75 shadow radius; it adds no drawing of its own.
 */
package com.ralnonia.legends.client.renders.entities;

import com.ralnonia.legends.client.animation.animations.entities.SharkAnimator;
import com.ralnonia.legends.entities.living.SharkEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SharkRenderer extends AzEntityRenderer<SharkEntity> {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod", "geo/entity/shark.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/entity/shark.png");

    public SharkRenderer(EntityRendererProvider.Context context) {
        // Both lambdas ignore the entity, so every shark shares the same assets.
        super(AzEntityRendererConfig.builder(entity -> GEO, entity -> TEXTURE).setAnimatorProvider(SharkAnimator::new).setShadowRadius(0.75f).build(), context);
    }
}
