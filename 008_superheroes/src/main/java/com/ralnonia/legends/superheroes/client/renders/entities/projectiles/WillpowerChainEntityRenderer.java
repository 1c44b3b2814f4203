/*
 * Configures the AzureLib renderer for BindingWillpowerChainEntity with the willpower chains model
 * and texture, AzProjectileEntityRenderer, and WillpowerChainEntityAnimator. There are no
 * pre-render or post-render entries and no render override, so the library's default pipeline does
 * all the drawing.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.ralnonia.legends.superheroes.client.animation.entities.WillpowerChainEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.BindingWillpowerChainEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class WillpowerChainEntityRenderer extends AzEntityRenderer<BindingWillpowerChainEntity> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/willpower_chains.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/green_lantern/willpower_chains.png");

    public WillpowerChainEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110460_(texture, true))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .setAnimatorProvider(WillpowerChainEntityAnimator::new)
                .build(), context);
    }
}
