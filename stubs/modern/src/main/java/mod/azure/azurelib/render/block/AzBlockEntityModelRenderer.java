// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.block;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzModelRenderer;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Walks a block entity's model from the middle of its block, after its animator ran. */
public class AzBlockEntityModelRenderer<T extends BlockEntity> extends AzModelRenderer<Long, T> {
    protected final AzBlockEntityRendererPipeline<T> blockEntityRendererPipeline;

    public AzBlockEntityModelRenderer(AzBlockEntityRendererPipeline<T> blockEntityRendererPipeline, AzLayerRenderer<Long, T> layerRenderer) {
        super(blockEntityRendererPipeline, layerRenderer);
        this.blockEntityRendererPipeline = blockEntityRendererPipeline;
    }

    @Override
    public void render(AzRendererPipelineContext<Long, T> context, boolean isReRender) {
        T blockEntity = context.animatable();
        if (!isReRender) {
            AzAnimator<Long, T> animator = this.blockEntityRendererPipeline.getRenderer().provider.provideAnimator(null, blockEntity);
            if (animator != null) {
                handleAnimation(animator, blockEntity, context.partialTick());
            }
        }
        context.poseStack().m_85836_();
        context.poseStack().m_252880_(0.5F, 0F, 0.5F);
        super.render(context, isReRender);
        context.poseStack().m_85849_();
    }
}
