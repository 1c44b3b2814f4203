/*
 * Renders the time bomb with the homing missile geo model and texture through
 * AzProjectileEntityRenderer. Its m_7392_ override wraps the library's own render call in a push
 * and pop, first turning the whole model 90 degrees about Axis.f_252436_.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.TimeBombEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class TimeBombEntityRenderer extends AzEntityRenderer<TimeBombEntity> {
    /**
     * Points at the homing missile model and texture paths, so the bomb shares those assets.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes","geo/homing_missile.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes","textures/entity/homing_missile.png");

    public TimeBombEntityRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), context);
    }

    @Override
    public void m_7392_(@NotNull TimeBombEntity entity, float entityYaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
        poseStack.m_85841_(1f,1f,1f);
        // The base call draws inside the turned frame, so the turn applies to all it renders; the
        // m_85849_ below must follow it to undo the push.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);

        poseStack.m_85849_();
    }
}
