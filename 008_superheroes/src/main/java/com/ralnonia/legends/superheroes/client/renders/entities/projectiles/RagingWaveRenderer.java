/*
 * Renders the raging wave with the AzureLib geo model, stretched by setScale(2.25f, 1.65f) and
 * animated by RagingWaveEntityAnimator. The prerender hook pushes the pose and turns it 90 about
 * Axis.f_252436_. The post-render hook pops it, so the two hooks must stay paired.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.RagingWaveEntityAnimator;
import com.ralnonia.legends.superheroes.entities.projectiles.RagingWaveEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RagingWaveRenderer extends AzEntityRenderer<RagingWaveEntity> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/raging_wave.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/raging_wave.png");

    public RagingWaveRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110473_(texture))
                .setScale(2.25f, 1.65f)
                .setPrerenderEntry((ctx) -> {
                    PoseStack poseStack = ctx.poseStack();
                    poseStack.m_85836_();
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
                    return ctx;
                })
                .setPostRenderEntry((ctx) -> {
                    // This pop also discards the 90 degree turn, so it does not leak into later
                    // renders.
                    ctx.poseStack().m_85849_();
                    return ctx;
                })
                .setAnimatorProvider(RagingWaveEntityAnimator::new)
                .build(), context);
    }

}
