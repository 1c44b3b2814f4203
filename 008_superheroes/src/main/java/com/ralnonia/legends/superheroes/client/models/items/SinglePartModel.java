package com.ralnonia.legends.superheroes.client.models.items;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;

/**
 * An item model drawn as the one root part its layer definition names, every cube hanging under it.
 */
public abstract class SinglePartModel extends Model {
    private final ModelPart part;

    protected SinglePartModel(ModelPart root, String partName) {
        super(RenderType::m_110473_);
        this.part = root.m_171324_(partName);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.part.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
