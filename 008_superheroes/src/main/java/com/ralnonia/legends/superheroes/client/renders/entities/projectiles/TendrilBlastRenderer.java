/*
 * Sets up the tendril blast renderer only through AzEntityRendererConfig, in the same shape as the
 * capsule and snare renderers but with its own geo model, texture and TendrilBlastEntityAnimator.
 * Drawing goes through an AzProjectileEntityRenderer given a fixed Vector3f offset and scaled by
 * setScale(2f, 2f). A prerender entry opens a PoseStack level, turns and mirrors it, and the
 * postrender entry closes it. With no m_7392_ override, no entity state changes the pose here.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.TendrilBlastEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.TendrilBlastEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class TendrilBlastRenderer extends AzEntityRenderer<TendrilBlastEntity> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_aoe.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/suits/symbiote_spiderman/tentacle_aoe.png");

    public TendrilBlastRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture).setRenderType(RenderType.m_110458_(texture))
                        .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline,
                                layerRenderer, new Vector3f(-0.02f, -0.22f, -0.02f)))
                        .setScale(2f, 2f)
                        .setPrerenderEntry((azCtx) -> {
                            PoseStack poseStack = azCtx.poseStack();
                            // Pairs with the m_85849_ in the postrender entry; dropping either
                            // entry leaves the two calls unmatched.
                            poseStack.m_85836_();
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                            // Scaling x and z by -1 while y stays 1 equals a 180-degree turn about
                            // y, applied after the 90-degree turn on f_252392_.
                            poseStack.m_85841_(-1.0f, 1.0f, -1.0f);
                            return azCtx;
                        }).setPostRenderEntry((azCtx) -> {
                            azCtx.poseStack().m_85849_();
                            return azCtx;
                        }).setAnimatorProvider(TendrilBlastEntityAnimator::new)
                        .build(),
                context);
    }

}
