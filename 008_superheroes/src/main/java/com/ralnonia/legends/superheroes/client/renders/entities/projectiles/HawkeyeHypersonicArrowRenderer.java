/*
 * Renders the hypersonic arrow projectile through the AzureLib entity renderer, with a geo model
 * and texture of its own. The constructor builds the renderer config from those locations, with
 * AzProjectileEntityRenderer as the model renderer. In the render override, the inherited draw
 * runs between m_85836_ and m_85849_, after a 90 rotation about Axis.f_252436_ and a uniform 0.65F
 * factor have been applied.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeHypersonicArrow;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class HawkeyeHypersonicArrowRenderer extends AzEntityRenderer<HawkeyeHypersonicArrow> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_hypersonic_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/entity/hawkeye_hypersonic_arrow.png");

    public HawkeyeHypersonicArrowRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig
                .builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), context);
    }

    /**
     * The entity, yaw, partial tick, buffer and light are passed to the base unchanged; only the
     * pose stack is altered first.
     */
    @Override
    public void m_7392_(@NotNull HawkeyeHypersonicArrow entityIn, float entityYaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        // The same 0.65F goes on x, y and z, so the model's proportions are kept while its size
        // changes.
        poseStack.m_85841_(0.65F, 0.65F, 0.65F);
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }
}
