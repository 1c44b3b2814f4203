/*
 * Renders the batarang disc through AzureLib with the projectile model renderer and no animator.
 * Each frame it applies a fixed 90 turn about f_252436_ and a 0.45 size factor inside a local
 * pose, then hands off to the inherited draw. No entity value feeds these transforms.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangDiscThrown;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class BatarangDiscRenderer extends AzEntityRenderer<BatarangDiscThrown> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/batarang_disc.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/batarang_disc.png");

    public BatarangDiscRenderer(EntityRendererProvider.Context context) {
        super(
                AzEntityRendererConfig.builder(model, texture)
                        .setRenderType(RenderType.m_110458_(texture))
                        .setModelRenderer(AzProjectileEntityRenderer::new)
                        .build(),
                context
        );
    }

    @Override
    public void m_7392_(@NotNull BatarangDiscThrown entity, float entityYaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0f));
        // Applied after the turn, so the factor scales the already rotated frame; because the
        // factors are uniform, the order does not change the result.
        poseStack.m_85841_(0.45f, 0.45f, 0.45f);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        // Closed after super, so the inherited draw sees the disc transforms while the next entity
        // starts from the untouched pose.
        poseStack.m_85849_();
    }
}
