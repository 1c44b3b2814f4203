// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.layer;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.util.client.RenderUtils;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** Draws an item or a block at the bones the subclass names; drawing does nothing here. */
public class AzBlockAndItemLayer<K, T> implements AzRenderLayer<K, T> {
    /** The item held at this bone, or null. */
    public ItemStack itemStackForBone(AzBone bone, T animatable) {
        return null;
    }

    /** The block shown at this bone, or null. */
    public BlockState blockStateForBone(AzBone bone, T animatable) {
        return null;
    }

    protected ItemDisplayContext getTransformTypeForStack(AzBone bone, ItemStack stack, T animatable) {
        return ItemDisplayContext.NONE;
    }

    @Override
    public void preRender(AzRendererPipelineContext<K, T> context) {
    }

    @Override
    public void render(AzRendererPipelineContext<K, T> context) {
    }

    @Override
    public void renderForBone(AzRendererPipelineContext<K, T> context, AzBone bone) {
        T animatable = context.animatable();
        ItemStack stack = itemStackForBone(bone, animatable);
        BlockState blockState = blockStateForBone(bone, animatable);
        if (stack == null && blockState == null) {
            return;
        }
        context.poseStack().m_85836_();
        RenderUtils.translateAndRotateMatrixForBone(context.poseStack(), bone);
        if (stack != null) {
            renderItemForBone(context, bone, stack, animatable);
        }
        if (blockState != null) {
            renderBlockForBone(context, bone, blockState, animatable);
        }
        context.poseStack().m_85849_();
    }

    /** Draws the stack as shown in its display context; drawing does nothing here. */
    protected void renderItemForBone(AzRendererPipelineContext<K, T> context, AzBone bone, ItemStack stack, T animatable) {
        getTransformTypeForStack(bone, stack, animatable);
    }

    /** Draws the block; drawing does nothing here. */
    protected void renderBlockForBone(AzRendererPipelineContext<K, T> context, AzBone bone, BlockState state, T animatable) {
    }
}
