/*
 * Renders the grapple arrow projectile through the AzureLib entity renderer, with its own grapple
 * geo model and texture. The constructor packs the two locations into a config whose model
 * renderer is AzProjectileEntityRenderer. The render override pushes state, applies a rotation of
 * 90 about Axis.f_252436_ and a 0.65F factor on all three axes, draws the base model, then pops.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeGrappleArrow;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class HawkeyeGrappleArrowRenderer extends AzEntityRenderer<HawkeyeGrappleArrow> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_grapple_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/entity/hawkeye_grapple_arrow.png");

    /**
     * The method reference is handed to the builder rather than called here, so the config decides
     * when to create the model renderer.
     */
    public HawkeyeGrappleArrowRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig
                .builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), context);
    }

    @Override
    public void m_7392_(@NotNull HawkeyeGrappleArrow entity, float entityYaw, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_85841_(0.65F, 0.65F, 0.65F);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        // Pops the state pushed at the start of the method, so later entities don't inherit this
        // arrow's rotation and factor.
        poseStack.m_85849_();
    }
}
