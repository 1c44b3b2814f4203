/*
 * Renders a thrown lantern dagger model driven by LanternDaggerEntityAnimator. The render call
 * rotates the pose stack, scales it to zero while the entity is newest, and at 0.75 otherwise. It
 * then shifts the pose and hands off to the model renderer with a fixed light value inside a
 * matched m_85836_/m_85849_ pair.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.LanternDaggerEntityAnimator;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.LanternDaggerEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class LanternDaggerThrownRenderer extends AzEntityRenderer<LanternDaggerEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lantern_dagger.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/lantern_dagger.png");
    public LanternDaggerThrownRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110460_(texture, true))
                .setModelRenderer(AzProjectileEntityRenderer::new)
                .setAnimatorProvider(LanternDaggerEntityAnimator::new)
                .build(), context);
    }

    @Override
    public void m_7392_(LanternDaggerEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90F));
        // While f_19797_ is below 2 (values 0 and 1) every scale factor is 0, collapsing the model
        // to a point; from 2 onward it draws at 0.75.
        if (entityIn.f_19797_ < 2) {
            poseStack.m_85841_(0F, 0F, 0F);
        }
        else {
            poseStack.m_85841_(0.75F, 0.75F, 0.75F);
        }
        // Applied after the rotation and scale, so this shift acts in the already transformed
        // frame.
        poseStack.m_85837_(0.5, 0.2, 0);
        // Uses 15728880 in place of packedLightIn, so the dagger's light ignores the value the
        // caller passed in.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, 15728880);
        poseStack.m_85849_();
    }
}
