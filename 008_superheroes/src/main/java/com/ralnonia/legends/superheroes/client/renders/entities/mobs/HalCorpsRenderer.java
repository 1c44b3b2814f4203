/*
 * Renders the HalCorps entity with AzureLib from a fixed geo model and texture, with a
 * HalCorpsAnimator supplied through a constructor reference. It uses one render type, built once
 * by RenderType.m_110460_ from the same texture with true as its second argument. Nothing is
 * overridden, so all drawing comes from AzEntityRenderer.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.ralnonia.legends.superheroes.client.animation.entities.HalCorpsAnimator;
import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class HalCorpsRenderer extends AzEntityRenderer<HalCorpsEntity> {
    private static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hal_corps.geo.json");
    private static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hal_corps.png");

    public HalCorpsRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110460_(texture, true))
                .setAnimatorProvider(HalCorpsAnimator::new)
                .build(), context);
    }


}
