/*
 * Contract for drawing a cape against the model part it is attached to, using a vertex consumer
 * that getVertexConsumer builds from a buffer source, the entity and a texture.
 */
package com.ralnonia.legends.utils.interfaces;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public interface ICapeRenderer {

    void render(LivingEntity entity, int light, ModelPart attachedTo, PoseStack poseStack, VertexConsumer vertexConsumer, int combinedLight, int combinedOverlay);

    VertexConsumer getVertexConsumer(MultiBufferSource bufferSource, LivingEntity entity, ResourceLocation texture);

    boolean vanillaUvValues();


}
