/*
 * Sets up the exploding pie projectile's AzureLib renderer, using the pie geo model with the pie
 * item texture at scale 1. Like the balloon renderer, it builds an AzProjectileEntityRenderer with
 * a fixed offset vector. It adds a pre-render hook that opens a pose level, turns 90 degrees about
 * Axis.f_252392_ and flips x and z, and a post-render hook that closes the level.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.ExplodingPieEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class ExplodingPieEntityRenderer extends AzEntityRenderer<ExplodingPieEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/exploding_pie.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/pie.png");

    public ExplodingPieEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02F, -0.22F, -0.02F)))
                .setScale(1, 1)
                .setPrerenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    poseStack.m_85836_();
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                    // The -1 scale on both x and z amounts to a half turn about y, not a mirror,
                    // so the faces keep their winding.
                    poseStack.m_85841_(-1f, 1f, -1f);
                    return azCtx;
                })
                .setPostRenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    // This must match the m_85836_ in the pre-render entry so the pose stack is
                    // balanced after every frame.
                    poseStack.m_85849_();
                    return azCtx;
                })
                .build(), context);
    }
}
