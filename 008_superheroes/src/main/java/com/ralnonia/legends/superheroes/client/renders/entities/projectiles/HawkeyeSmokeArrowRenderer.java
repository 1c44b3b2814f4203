/*
 * Renders the smoke arrow with AzureLib, pairing its own geo model and texture with the shared
 * projectile model renderer. Like the other arrows here, it wraps the inherited draw in a pushed
 * pose turned 90 degrees and scaled to 0.65, then pops that pose.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeSmokeArrow;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class HawkeyeSmokeArrowRenderer extends AzEntityRenderer<HawkeyeSmokeArrow> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_smoke_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hawkeye_smoke_arrow.png");

    public HawkeyeSmokeArrowRenderer(EntityRendererProvider.Context manager) {
        // The same texture location goes to both the config builder and the render type, so both
        // refer to the same image.
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), manager);
    }

    @Override
    public void m_7392_(final @NotNull HawkeyeSmokeArrow entityIn, final float entityYaw, final float partialTicks, final @NotNull PoseStack poseStack, final @NotNull MultiBufferSource bufferIn, final int packedLightIn) {
        // The push and the matching pop bracket only this entity's transform, so neighbouring
        // entities keep their own poses.
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_85841_(0.65f, 0.65f, 0.65f);
        // The model is drawn at 0.65 of its geo size, so a part 1 block long shows as 0.65 blocks.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }
}
