/*
 * Renders the explosive arrow projectile through the AzureLib entity renderer, with a geo model
 * and a texture from the legends_superheroes namespace. The constructor builds the renderer config
 * from those two locations. The render override wraps the inherited draw between m_85836_ and
 * m_85849_, so the rotation and 0.65F factor applied first affect only this arrow.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeExplosiveArrow;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class HawkeyeExplosiveArrowRenderer extends AzEntityRenderer<HawkeyeExplosiveArrow> {

    /**
     * Public and static, so every instance shares these location objects; the flashbang and nanite
     * pulse renderers build their own locations for this same geo file.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_explosive_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/entity/hawkeye_explosive_arrow.png");

    public HawkeyeExplosiveArrowRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig
                .builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), context);
    }

    @Override
    public void m_7392_(@NotNull HawkeyeExplosiveArrow entityIn, float entityYaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_85841_(0.65F, 0.65F, 0.65F);
        // Runs while the pushed state is still on top, so the base model is drawn with the
        // rotation and factor set above.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }
}
