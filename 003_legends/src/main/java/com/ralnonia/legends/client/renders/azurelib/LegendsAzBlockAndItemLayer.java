/*
 * Renders held items on a living entity's AzureLib model at the bones named LEFT_ITEM and
 * RIGHT_ITEM. itemStackForBone maps each bone to a hand by the entity's main arm,
 * getTransformTypeForStack picks the left or right third-person display, and renderForBone moves
 * the pose stack onto the bone, draws the item and restores the rendering state. No block is ever
 * drawn.
 */
package com.ralnonia.legends.client.renders.azurelib;

import java.util.UUID;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.layer.AzBlockAndItemLayer;
import mod.azure.azurelib.util.client.RenderUtils;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The type Legends item and block layer.
 *
 * @param <T> the entity parameter
 */
public class LegendsAzBlockAndItemLayer<T extends LivingEntity> extends AzBlockAndItemLayer<UUID, T> {

    /**
     * Bones map to hands by the main arm. For a right-handed mob, RIGHT_ITEM shows the main hand
     * and LEFT_ITEM the off hand; for a left-handed mob the two are swapped, so RIGHT_ITEM shows
     * the off hand.
     */
    @Override
    public ItemStack itemStackForBone(AzBone bone, T animatable) {

        // Retrieve the items in the entity's hands so they can be rendered
        // also coded for left or right handed entities
        if (animatable.m_5737_() == HumanoidArm.RIGHT) {
            if (bone.getName().equals("LEFT_ITEM")) {
                return animatable.m_21120_(InteractionHand.OFF_HAND);
            } else if (bone.getName().equals("RIGHT_ITEM")) {
                return animatable.m_21120_(InteractionHand.MAIN_HAND);
            }
        } else {
            if (bone.getName().equals("RIGHT_ITEM")) {
                return animatable.m_21120_(InteractionHand.OFF_HAND);
            } else if (bone.getName().equals("LEFT_ITEM")) {
                return animatable.m_21120_(InteractionHand.MAIN_HAND);
            }
        }
        // Any other bone gets null, which makes renderForBone skip it.
        return null;
    }

    @Override
    public BlockState blockStateForBone(AzBone bone, T animatable) {
        // No block is rendered on any bone
        return null;
    }

    /**
     * Chosen from the bone name alone, not the main arm, so the display always matches the side of
     * the bone.
     */
    @Override
    protected ItemDisplayContext getTransformTypeForStack(AzBone bone, ItemStack stack, T animatable) {
        if (bone.getName().equals("LEFT_ITEM")) {
            return ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
        } else if (bone.getName().equals("RIGHT_ITEM")) {
            return ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
        }
        return ItemDisplayContext.NONE;
    }

    /**
     * Does nothing unless the bone yields an item or block.
     */
    public void renderForBone(AzRendererPipelineContext<UUID, T> context, AzBone bone) {
        T animatable = context.animatable();
        ItemStack stack = this.itemStackForBone(bone, animatable);
        BlockState blockState = this.blockStateForBone(bone, animatable);
        if (stack != null || blockState != null) {
            // The pose is saved before moving onto the bone so that the transform does not leak
            // into later bones; it is restored at the end.
            context.poseStack().m_85836_();
            RenderUtils.translateAndRotateMatrixForBone(context.poseStack(), bone);

            if (stack != null)
                this.renderItemForBone(context, bone, stack, animatable);

            if (blockState != null)
                this.renderBlockForBone(context, bone, blockState, animatable);

            // Item rendering can switch the active buffer, so the vertex consumer is fetched again
            // for the entity's own render type; otherwise later bones could be drawn into the
            // item's buffer.
            context.setVertexConsumer(context.multiBufferSource().m_6299_(context.renderType()));

            context.poseStack().m_85849_();
        }
    }
}
