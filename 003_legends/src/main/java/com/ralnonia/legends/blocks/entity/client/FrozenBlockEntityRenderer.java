/*
 * Draws the block that a FrozenBlockEntity reports through getOldBlock, using the model looked up
 * for that block's m_49966_() state, slightly offset and scaled by 0.99. Nothing is drawn when the
 * client's graphics status reads FAST.
 */
package com.ralnonia.legends.blocks.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.blocks.entity.FrozenBlockEntity;

import net.minecraft.client.GraphicsStatus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class FrozenBlockEntityRenderer implements BlockEntityRenderer<FrozenBlockEntity> {

    public FrozenBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(FrozenBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {

        BlockRenderDispatcher renderer = Minecraft.m_91087_().m_91289_();

        // Only the FAST setting skips drawing; every other graphics status draws the old block.
        if(Minecraft.m_91087_().f_91066_.m_232060_().m_231551_() != GraphicsStatus.FAST) {

            poseStack.m_85836_();

            poseStack.m_252880_(0.006f, 0.006f, 0.006f);
            poseStack.m_85841_(0.99f, 0.99f, 0.99f);

            // The same state is passed both as the block to draw and to the model lookup, with a
            // tint of 1.0 on all three channels and the light and overlay values this call
            // received.
            renderer.m_110937_().m_111067_(poseStack.m_85850_(), bufferSource.m_6299_(
                            RenderType.m_110451_()), blockEntity.getOldBlock().m_60734_().m_49966_(),
                            renderer.m_110910_(blockEntity.getOldBlock().m_60734_().m_49966_()), 1.0f, 1.0f, 1.0f, packedLight, packedOverlay);

            poseStack.m_85849_();
        }
    }
}
