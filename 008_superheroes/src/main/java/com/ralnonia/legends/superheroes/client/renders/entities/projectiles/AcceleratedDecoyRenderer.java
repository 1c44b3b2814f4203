/*
 * Draws AcceleratedDecoyEntity by hand instead of through the base render path. It turns the model
 * by the entity's yaw, pitch and roll offset, scales and offsets it, and then passes the baked
 * model to actuallyRender at half alpha. The base m_7392_ is never called, so this method is the
 * only drawing path.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.models.entities.AcceleratedDecoyModel;
import com.ralnonia.legends.superheroes.entities.projectiles.AcceleratedDecoyEntity;

import mod.azure.azurelib.cache.object.BakedGeoModel;
import mod.azure.azurelib.renderer.GeoEntityRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;

public class AcceleratedDecoyRenderer extends GeoEntityRenderer<AcceleratedDecoyEntity> {
    public AcceleratedDecoyRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AcceleratedDecoyModel());
    }

    @Override
    public void m_7392_(AcceleratedDecoyEntity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
        matrixStackIn.m_85836_();
        // The yaw angle comes from m_14179_ over partialTicks with f_19859_ and m_146908_(), minus
        // 270 degrees.
        matrixStackIn.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 270.0F));
        // The pitch is negated, and adding 0.0F leaves it unchanged.
        matrixStackIn.m_252781_(Axis.f_252403_.m_252977_(-Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 0.0F));
        // getRotOffset() adds a rotation about a third axis on top of yaw and pitch.
        matrixStackIn.m_252781_(Axis.f_252529_.m_252977_(entityIn.getRotOffset()));
        matrixStackIn.m_85841_(1.25f, 1.25f, 1.25f);
        matrixStackIn.m_85837_(0.01, -0.6, 0.02);
        // The render type is built from the texture that m_5478_ returns for this entity, and that
        // same type feeds both the buffer lookup and actuallyRender.
        RenderType renderType = RenderType.m_110473_(m_5478_(entityIn));
        final VertexConsumer vertexConsumer = bufferIn.m_6299_(renderType);
        // The baked model is fetched by the static AcceleratedDecoyModel.model location rather
        // than by a location derived from the entity.
        final BakedGeoModel model = getGeoModel().getBakedModel(AcceleratedDecoyModel.model);
        // The color arguments are 1, 1, 1 with alpha 0.5, so the decoy is drawn half transparent.
        actuallyRender(matrixStackIn, entityIn, model, renderType, bufferIn, vertexConsumer, false, partialTicks, packedLightIn, OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 0.5f);
        matrixStackIn.m_85849_();
    }
}
