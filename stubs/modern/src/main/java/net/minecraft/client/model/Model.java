// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/** A model of parts, drawn with the render type its texture is given. */
public abstract class Model {
    public Model(Function<ResourceLocation, RenderType> renderType) {
    }

    /** renderToBuffer: drawing does nothing here. */
    public abstract void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);

    /** renderToBuffer (the name some callers use) */
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        m_7695_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
