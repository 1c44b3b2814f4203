/*
 * Renders the homing missile through AzureLib configuration hooks with no render override, in the
 * same shape as the shuriken renderer but without an animator. The model renderer receives an
 * extra Vector3f argument and the config carries a 0.65 scale. The pre-render and post-render
 * hooks push and pop a pose that is turned 90 degrees and flipped.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HomingMissileEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class HomingMissileEntityRenderer extends AzEntityRenderer<HomingMissileEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/homing_missile.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/homing_missile.png");

    public HomingMissileEntityRenderer(EntityRendererProvider.Context manager) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer((pipeline, layerRenderer) ->
                        new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02f, -0.22f, -0.02f)))
                .setScale(0.65f, 0.65f)
                .setPrerenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    poseStack.m_85836_();
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                    // The -1, 1, -1 scale is a 180-degree turn about the unchanged axis rather
                    // than a mirror, since two signs are flipped.
                    poseStack.m_85841_(-1f, 1f, -1f);
                    return azCtx;
                })
                .setPostRenderEntry(azCtx -> {
                    // Balances the push made in the pre-render hook; dropping it would leave every
                    // later render offset.
                    azCtx.poseStack().m_85849_();
                    return azCtx;
                })
                .build(), manager);
    }
}
