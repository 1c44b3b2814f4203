/*
 * Renders the nanite pulse arrow as the explosive arrow geo model, plus a translucent band once
 * the entity reports a pulse. The model is drawn first, inside its own push/pop with the usual 90
 * rotation and 0.65F factor. Then, if hasPulsed() is true, a second push/pop lifts the origin
 * slightly. Within it, the band is passed to SuperHeroesClientUtil.drawExpandingCylinder with a
 * progress value, an alpha that falls as progress grows, and a fixed cyan-leaning colour.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNanitePulseArrow;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class HawkeyeNanitePulseArrowRenderer extends AzEntityRenderer<HawkeyeNanitePulseArrow> {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/hawkeye_explosive_arrow.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/entity/hawkeye_pulse_arrow.png");

    public HawkeyeNanitePulseArrowRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig
                .builder(model, texture)
                .setRenderType(RenderType.m_110458_(texture))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .build(), context);
    }

    @Override
    public void m_7392_(@NotNull HawkeyeNanitePulseArrow entityIn, float entityYaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
        poseStack.m_85841_(0.65F, 0.65F, 0.65F);
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, buffer, packedLight);
        // The model's pair closes before the pulse, so the band is drawn without the model's
        // rotation and 0.65F factor.
        poseStack.m_85849_();

        // Render an expanding cylinder on pulse
        if (entityIn.hasPulsed()) {
            poseStack.m_85836_();
            // The lift of 0.05 on the y axis is undone by the pop at the end of the block, even
            // when progress is not positive and nothing is drawn.
            poseStack.m_85837_(0, 0.05, 0);
            float progress = entityIn.getPulseProgress(partialTicks);
            // A progress of zero or below skips drawing entirely; the surrounding push and pop
            // still run, so the stack stays balanced.
            if (progress > 0) {
                float maxRadius = 10.0f;   // reach
                float height = 1.35f;      // cylinder height
                float thickness = 0.35f;   // visual band thickness
                int segments = 48;         // smoothness
                // Fade out toward the end of expansion
                float alpha = 0.7f * (1f - progress);
                if (alpha < 0.1f) alpha = 0.1f;
                float r = 0.55f, g = 0.95f, b = 1.0f;
                // A zero offset adds no shift beyond the 0.05 lift already applied above.
                Vec3 offset = new Vec3(0, 0, 0);
                SuperHeroesClientUtil.drawExpandingCylinder(poseStack, buffer, packedLight, offset, height, maxRadius, thickness, segments, progress, r, g, b, alpha);
            }
            poseStack.m_85849_();
        }
    }
}
