/*
 * Sets up an AzureLib renderer for the tentacle shot projectile from a geo model, a texture, a
 * projectile model renderer given a fixed offset vector, a scale and an animator. The pre-render
 * hook pushes a pose, turns it 90 degrees and mirrors two axes. The post-render hook pops that
 * pose, so the hooks must stay paired or the transform would carry into whatever is drawn next.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.TentacleShotEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.TentacleShotEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class TentacleShotEntityRenderer extends AzEntityRenderer<TentacleShotEntity>
{
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/tentacle_shot.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/tentacle_shot.png");
    public TentacleShotEntityRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110458_(texture))
                        .setModelRenderer((pipeline, layer) -> new AzProjectileEntityRenderer<>(pipeline, layer, new Vector3f(-0.02F, -0.22F, -0.02F)))
                        .setScale(1.55f,1.45f)
                        .setPrerenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();
                            poseStack.m_85836_();
                            poseStack.m_252781_(Axis.f_252392_.m_252977_(90.0F));
                            // Scaling X and Z by -1 while keeping Y equals a half turn about the Y
                            // axis.
                            poseStack.m_85841_(-1.0F, 1.0F, -1.0F);
                           return azCtx;
                        })
                        .setPostRenderEntry(azCtx -> {
                            PoseStack poseStack = azCtx.poseStack();
                            // Pops exactly the pose pushed in the pre-render hook.
                            poseStack.m_85849_();
                            return azCtx;
                        })
                        .setAnimatorProvider(TentacleShotEntityAnimator::new)
                        .build(), context);
    }
}
