/*
 * Draws the nuclear bomb arrow through AzureLib with its own geo model and texture and the shared
 * projectile model renderer. Its transform matches the normal arrow's: a 90-degree turn and a
 * uniform 0.65 scale applied to a pushed pose around the inherited draw.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNuclearBombArrow;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class HawkeyeNuclearBombArrowRenderer extends AzEntityRenderer<HawkeyeNuclearBombArrow> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_nuclear_bomb_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hawkeye_nuclear_bomb_arrow.png");

    public HawkeyeNuclearBombArrowRenderer(EntityRendererProvider.Context manager) {
        // The config fixes model, texture, render type and model renderer once, at construction;
        // the per-frame transform lives in the override below.
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), manager);
    }

    @Override
    public void m_7392_(final @NotNull HawkeyeNuclearBombArrow entityIn, final float entityYaw, final float partialTicks, final @NotNull PoseStack poseStack, final @NotNull MultiBufferSource bufferIn, final int packedLightIn) {
        // The rotation is applied before the scale, and because the scale is uniform the result
        // would be the same in either order, but both must follow the push so the pop undoes them.
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_85841_(0.65f, 0.65f, 0.65f);

        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);

        poseStack.m_85849_();
    }
}
