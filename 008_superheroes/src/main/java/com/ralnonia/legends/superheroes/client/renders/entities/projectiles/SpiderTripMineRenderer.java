/*
 * Renders the spider trip mine with its geometry and texture through the projectile model
 * renderer, which is given a fixed offset vector, at half scale. The pre-render entry pushes a
 * pose, turns it 90 degrees and negates X and Z, and the post-render entry pops it, so the
 * transforms stay local to this entity. Apart from the model, texture and the 0.5 scale, the setup
 * matches the feather renderers.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.SpiderTripMineEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

/**
 * Renderer for the spider trip mine projectile.
 */
public class SpiderTripMineRenderer extends AzEntityRenderer<SpiderTripMineEntity> {
    public static final ResourceLocation model =
            new ResourceLocation("legends_superheroes", "geo/trip_mine.geo.json");
    public static final ResourceLocation texture =
            new ResourceLocation("legends_superheroes", "textures/entity/trip_mine.png");

    public SpiderTripMineRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110458_(texture))
                        .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer,
                                new Vector3f(-0.02F, -0.22F, -0.02F)))
                        .setScale(0.5F, 0.5F)
                        .setPrerenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();

                            poseStack.m_85836_();
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                            // With two axes negated, this scale is a half turn, so the model's
                            // faces are not turned inside out.
                            poseStack.m_85841_(-1, 1, -1);

                            return azCtx;
                        })
                        .setPostRenderEntry(azCtx -> {
                            azCtx.poseStack().m_85849_();
                            return azCtx;
                        })
                        .build(),
                context
        );
    }
}
