// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Draws one block entity type. */
public interface BlockEntityRenderer<T extends BlockEntity> {
    /** render: drawing does nothing here. */
    void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay);

    /** shouldRenderOffScreen: by default only while the block is in view */
    default boolean m_5932_(T blockEntity) {
        return false;
    }
}
