/*
 * Sets up the exploding envelope balloon's AzureLib renderer entirely in the constructor. It uses
 * AzProjectileEntityRenderer with a fixed offset vector and a scale of 0.55. A pre-render hook
 * opens a pose level, turns the model 90 degrees about Axis.f_252392_ and flips x and z. The
 * post-render hook closes that same level, so the two hooks must stay paired.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.ExplodingEnvelopeBalloonEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class ExplodingEnvelopeBalloonRenderer extends AzEntityRenderer<ExplodingEnvelopeBalloonEntity> {
    private static final ResourceLocation MODEL = new ResourceLocation("legends_superheroes", "geo/balloon_entity.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("legends_superheroes", "textures/entity/balloon_entity.png");

    public ExplodingEnvelopeBalloonRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(MODEL, TEXTURE)
                .setRenderType(RenderType.m_110458_(TEXTURE))
                .setModelRenderer((pipeline, layerRenderer) -> new AzProjectileEntityRenderer<>(pipeline, layerRenderer, new Vector3f(-0.02F, -0.22F, -0.02F)))
                .setScale(0.55F, 0.55F)
                .setPrerenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    poseStack.m_85836_();
                    poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
                    // Scaling x and z by -1 while keeping y is the same as a 180 degree turn about
                    // y, so the model is turned, not mirrored.
                    poseStack.m_85841_(-1f, 1f, -1f);
                    return azCtx;
                })
                .setPostRenderEntry(azCtx -> {
                    PoseStack poseStack = azCtx.poseStack();
                    // This pops the level opened in the pre-render entry; dropping either hook
                    // would leave the pose stack unbalanced.
                    poseStack.m_85849_();
                    return azCtx;
                })
                .build(), context);
    }
}
