/*
 * Draws a thrown bola with its geo model, texture and animator through the shared projectile model
 * renderer. The render override only adds a quarter turn about the vertical axis and a
 * three-quarter scale around the base drawing, saving the pose before and restoring it after so
 * later entities see an unchanged stack.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.BolaAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.BolaThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class BolaRenderer extends AzEntityRenderer<BolaThrown> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/bola.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/bola_thrown.png");
    
    public BolaRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .setAnimatorProvider(BolaAnimator::new)
                .build(), context);
    }
    
    @Override
    public void m_7392_(@NotNull BolaThrown entity, float entityYaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        // The turn is applied before the scale; a uniform scale does not change direction, so the
        // two could swap without changing the result.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
        // Uniform 0.75 shrinks the model to three quarters of its geo size on every axis.
        poseStack.m_85841_(0.75F, 0.75F, 0.75F);
        // Must run between the push and the pop above and below so the added turn and scale apply
        // only to this bola.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}
