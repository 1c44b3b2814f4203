/*
 * Configures the AzureLib renderer for FracturedEchoEntity with one model and one texture shared
 * by every entity, FracturedEchoAnimator and a 0.9 shadow radius. The render type is built from
 * the same texture by RenderType.m_110473_. The m_6086_ override returns a fixed 15 while
 * isEmissiveState() is true and otherwise defers to the default lookup.
 */
package com.ralnonia.legends.client.renders.entities;

import com.ralnonia.legends.client.animation.animations.entities.FracturedEchoAnimator;
import com.ralnonia.legends.entities.living.FracturedEchoEntity;

import java.util.function.Function;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class FracturedEchoRenderer extends AzEntityRenderer<FracturedEchoEntity> {
    private static final ResourceLocation GEO = ResourceLocation.fromNamespaceAndPath("legendsmod",
            "geo/entity/fractured_echo.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod",
            "textures/entity/fractured_echo.png");

    public FracturedEchoRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig
                .builder((Function<FracturedEchoEntity, ResourceLocation>) entity -> GEO,
                        (Function<FracturedEchoEntity, ResourceLocation>) entity -> TEXTURE)
                .setAnimatorProvider(FracturedEchoAnimator::new)
                .setShadowRadius(0.9f)
                .setRenderType((Function<FracturedEchoEntity, RenderType>) entity -> RenderType.m_110473_(TEXTURE))
                .build(), context);
    }

    @Override
    public int m_6086_(FracturedEchoEntity entity, BlockPos pos) {
        // Returns 15 regardless of pos while emissive; otherwise the superclass value for this
        // entity and pos is used.
        return entity.isEmissiveState() ? 15 : super.m_6086_(entity, pos);
    }
}
