/*
 * Renders the taser arrow with AzureLib and adds a light-blue lightning effect around it while one
 * entity check holds. Each frame it pushes a pose turned 90 degrees and scaled to 0.65, draws the
 * effect if needed, then the inherited model, and pops. Both draws share that transformed pose, so
 * the effect is rotated and shrunk along with the arrow.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeTaserArrow;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class HawkeyeTaserArrowRenderer extends AzEntityRenderer<HawkeyeTaserArrow> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_taser_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/hawkeye_taser_arrow.png");

    public HawkeyeTaserArrowRenderer(EntityRendererProvider.Context manager) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), manager);
    }

    @Override
    public void m_7392_(final @NotNull HawkeyeTaserArrow entityIn, final float entityYaw, final float partialTicks, final @NotNull PoseStack poseStack, final @NotNull MultiBufferSource bufferIn, final int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_85841_(0.65f, 0.65f, 0.65f);

        // The check is made every frame, so the effect appears and disappears as the result of
        // m_20096_ changes on the entity.
        if(entityIn.m_20096_())
            SuperHeroesClientUtil.renderLightningAOE(poseStack, bufferIn, entityIn, packedLightIn,
                    2.0, 0.2f, 1, LegendsColor.LIGHT_BLUE, 1f);

        // The model is drawn after the effect within the same pose, so both share the rotation and
        // the scale.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);

        // This single pop undoes the push above for both the effect and the model.
        poseStack.m_85849_();
    }
}
