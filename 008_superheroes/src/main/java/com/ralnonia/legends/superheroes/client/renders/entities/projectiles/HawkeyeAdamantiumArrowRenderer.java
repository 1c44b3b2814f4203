/*
 * Renders the adamantium arrow through AzureLib with a projectile model renderer and no animator.
 * The render override turns the model 90 degrees and shrinks it to 0.65 size inside a push/pop
 * pair around the base render, so the transform reaches only this arrow.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeAdamantiumArrow;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class HawkeyeAdamantiumArrowRenderer extends AzEntityRenderer<HawkeyeAdamantiumArrow> {
    /**
     * The geometry path is the normal-arrow model, while the texture below is specific to this
     * arrow.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_normal_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hawkeye_adamantium_arrow.png");

    public HawkeyeAdamantiumArrowRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model,texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(),
                context
        );
    }

    @Override
    public void m_7392_(@NotNull HawkeyeAdamantiumArrow entityIn, float entityYaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferIn, int packedLightIn) {
        // The transform is pushed here so the pop after the base render can undo it.
        poseStack.m_85836_();
        // A fixed 90 degree turn, independent of the entity yaw passed to the base render.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        // The uniform scale means, for example, that a model one block long is drawn 0.65 blocks
        // long.
        poseStack.m_85841_(0.65f,0.65f,0.65f);
        super.m_7392_(entityIn,entityYaw,partialTicks,poseStack,bufferIn,packedLightIn);
        // Pops back to the caller's pose so later entities are unaffected.
        poseStack.m_85849_();
    }
}
