// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Draws item stacks; drawing does nothing here. */
public class ItemRenderer {
    /** renderStatic */
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
    }

    /** render of a stack with its baked model: drawing does nothing here */
    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer,
            int packedLight, int packedOverlay, net.minecraft.client.resources.model.BakedModel model) {
    }

    /** getModel: the baked model a stack is drawn with; no item models are loaded here, so every stack has the same empty one */
    public net.minecraft.client.resources.model.BakedModel m_174264_(ItemStack stack, Level level, net.minecraft.world.entity.LivingEntity entity, int seed) {
        return EMPTY_MODEL;
    }

    private static final net.minecraft.client.resources.model.BakedModel EMPTY_MODEL = new net.minecraft.client.resources.model.BakedModel() {
    };

    /** getArmorFoilBuffer: the buffer of the render type; the glint over it draws nothing here */
    public static com.mojang.blaze3d.vertex.VertexConsumer m_115184_(net.minecraft.client.renderer.MultiBufferSource buffers,
            net.minecraft.client.renderer.RenderType renderType, boolean noEntity, boolean withGlint) {
        return buffers.m_6299_(renderType);
    }
}
