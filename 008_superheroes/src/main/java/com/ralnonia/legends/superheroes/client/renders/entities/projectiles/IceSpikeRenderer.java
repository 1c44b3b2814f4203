/*
 * Draws the ice spike entity through AzEntityRenderer with an AzProjectileEntityRenderer model
 * renderer and an m_110473_ render type. The m_7392_ override orients and sizes the model from the
 * entity's rotation values before delegating. Its transforms sit between m_85836_ and m_85849_, so
 * the super call sees them and nothing drawn afterwards does.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.renders.entities.AzProjectileEntityRenderer;
import com.ralnonia.legends.superheroes.entities.projectiles.IceSpikeEntity;

import mod.azure.azurelib.render.entity.AzEntityRenderer;
import mod.azure.azurelib.render.entity.AzEntityRendererConfig;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class IceSpikeRenderer extends AzEntityRenderer<IceSpikeEntity> {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/ice_spike.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/ice_spike.png");

    public IceSpikeRenderer(EntityRendererProvider.Context context) {
        super(AzEntityRendererConfig.<IceSpikeEntity>builder(model, texture)
            .setModelRenderer(AzProjectileEntityRenderer::new)
            .setRenderType(RenderType.m_110473_(texture))
            .build(), context);
    }

    @Override
    public void m_7392_(IceSpikeEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource bufferIn, int packedLightIn)
    {
        poseStack.m_85836_();
        // The first angle is the m_14179_ result over partialTicks, f_19859_ and m_146908_, minus
        // 180. For example, a result of 30 becomes -150.
        poseStack.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 180));
        // The second angle is the negated m_14179_ result over f_19860_ and m_146909_. The
        // trailing minus 0 changes nothing, so 20 becomes -20.
        poseStack.m_252781_(com.mojang.math.Axis.f_252403_.m_252977_(-Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) - 0));
        // Factors 1.2, 1.6 and 1.2 stretch the middle component more than the other two. The
        // m_85837_ offset that follows works in this already-scaled space.
        poseStack.m_85841_(1.2f, 1.6f, 1.2f);
        poseStack.m_85837_(0.01, -0.1, 0.02);
        // The base draw runs while the transforms are active. m_85849_ must follow so that they do
        // not leak.
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
        poseStack.m_85849_();
    }

}
