/*
 * Renders the normal Hawkeye arrow with AzureLib from its own geo model and texture, using the
 * shared projectile model renderer. The render override turns the pose 90 degrees and scales it to
 * 0.65 on every axis around the inherited draw, then pops back so the stack leaves as it came.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNormalArrow;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class HawkeyeNormalArrowRenderer extends AzEntityRenderer<HawkeyeNormalArrow> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_normal_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hawkeye_normal_arrow.png");

    public HawkeyeNormalArrowRenderer(EntityRendererProvider.Context manager) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), manager);
    }

    @Override
    public void m_7392_(final @NotNull HawkeyeNormalArrow entity, final float entityYaw, final float partialTick, final @NotNull PoseStack poseStack, final @NotNull MultiBufferSource bufferSource, int packedLight) {

        // Pushing here and popping after the super call keeps the rotation and the 0.65 scale
        // local to this one draw.
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_85841_(0.65f, 0.65f, 0.65f);

        // At 0.65, a model part 1.0 unit across is drawn 0.65 blocks across, on all three axes.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);

        poseStack.m_85849_();
    }
}
