/*
 * Renders the Nightstorm shard projectile through AzureLib, pairing a geo model and texture with
 * the shared projectile model renderer. Each frame, the render override wraps the inherited
 * AzureLib draw in its own pose push and pop, so its 90-degree rotation and 0.85 scale reach only
 * this entity.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNightstormShard;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class HawkeyeNightstormShardRenderer extends AzEntityRenderer<HawkeyeNightstormShard> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_nightstorm_shard.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hawkeye_nightstorm_shard.png");

    public HawkeyeNightstormShardRenderer(EntityRendererProvider.Context manager) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110443_(texture, true))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), manager);
    }

    @Override
    public void m_7392_(final @NotNull HawkeyeNightstormShard entityIn, final float entityYaw, final float partialTicks, final @NotNull PoseStack poseStack, final @NotNull MultiBufferSource bufferIn, final int packedLightIn) {
        // This push must be matched by the pop after the super call; otherwise the 90-degree turn
        // and the shrink would carry over to whatever renders next with the same stack.
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_85841_(0.85f, 0.85f, 0.85f);
        // The inherited draw runs inside the transformed pose, so the model is turned and drawn at
        // 85 percent of its geo size.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }
}
