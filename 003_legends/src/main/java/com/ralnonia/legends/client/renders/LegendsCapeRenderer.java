package com.ralnonia.legends.client.renders;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.utils.interfaces.ICapeRenderer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * The type Legends Cape renderer.
 */
public class LegendsCapeRenderer implements ICapeRenderer {
    public VertexConsumer vertexConsumer = null;

    /**
     * Renders the Cape Model using the stored vertex consumer
     *
     * @param living     the Living entity
     * @param part       the body part
     * @param model      the model
     * @param poseStack  the pose stack
     * @param buffer     the buffer
     * @param light      the light
     * @param overlay    the overlay
     */
    @Override
    public void render(LivingEntity living, int part, ModelPart model, PoseStack poseStack, VertexConsumer buffer, int light, int overlay) {
        // The buffer and overlay arguments are ignored; drawing goes to the vertexConsumer field,
        // which must already hold a consumer for this call.
        model.m_104301_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_);
    }

    @Override
    public VertexConsumer getVertexConsumer(MultiBufferSource multiBufferSource, LivingEntity livingEntity, ResourceLocation texture) {
        // A consumer is fetched from the buffer source on every call; nothing is cached per
        // texture.
        return multiBufferSource.m_6299_(RenderType.m_110473_(texture));
    }

    /**
     * Returns true as by default the Cape uses vanilla UV values
     *
     * @return the boolean
     */
    @Override
    public boolean vanillaUvValues() {
        return true; //By default use vanilla UV values
    }

}
