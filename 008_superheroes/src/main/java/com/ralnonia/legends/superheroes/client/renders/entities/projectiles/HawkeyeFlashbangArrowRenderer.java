/*
 * Renders the flashbang arrow projectile with the AzureLib entity renderer. Its geo model is the
 * explosive arrow's, and its texture is its own. The constructor turns the two locations into a
 * renderer config. The render override wraps the inherited draw in a push/pop pair, so the 90
 * rotation and 0.65F factor set inside it stay local to this entity.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeFlashbangArrow;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class HawkeyeFlashbangArrowRenderer extends AzEntityRenderer<HawkeyeFlashbangArrow> {

    /**
     * This points at the explosive arrow's geo file, so on screen only the texture below tells the
     * two arrows apart.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_explosive_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/entity/hawkeye_flashbang_arrow.png");
    /**
     * Both the builder and RenderType.m_110458_ read the texture field, so changing that field
     * changes the sampled image and the render type together.
     */
    public HawkeyeFlashbangArrowRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig
                .builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), context);
    }

    @Override
    public void m_7392_(@NotNull HawkeyeFlashbangArrow entityIn, float entityYaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        // This rotation is applied before the factor below, and both reach only the inherited
        // draw.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_85841_(0.65F, 0.65F, 0.65F);
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        // Pops what the m_85836_ above pushed. Drop either call and the pair no longer balances.
        poseStack.m_85849_();
    }
}
