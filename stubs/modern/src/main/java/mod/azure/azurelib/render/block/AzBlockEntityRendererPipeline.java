// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.block;

import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzModelRenderer;
import mod.azure.azurelib.render.AzRendererConfig;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The render pipeline of a block entity renderer: scales by the config and runs its hook. */
public class AzBlockEntityRendererPipeline<T extends BlockEntity> extends AzRendererPipeline<Long, T> {
    private final AzBlockEntityRenderer<T> blockEntityRenderer;

    public AzBlockEntityRendererPipeline(AzBlockEntityRendererConfig<T> config, AzBlockEntityRenderer<T> blockEntityRenderer) {
        super(config);
        this.blockEntityRenderer = blockEntityRenderer;
    }

    public AzBlockEntityRenderer<T> getRenderer() {
        return this.blockEntityRenderer;
    }

    @Override
    protected AzRendererPipelineContext<Long, T> createContext(AzRendererPipeline<Long, T> rendererPipeline) {
        return this.config.pipelineContext(rendererPipeline);
    }

    @Override
    protected AzModelRenderer<Long, T> createModelRenderer(AzLayerRenderer<Long, T> layerRenderer) {
        return this.config.modelRendererProvider(this, layerRenderer);
    }

    @Override
    protected AzLayerRenderer<Long, T> createLayerRenderer(AzRendererConfig<Long, T> config) {
        return new AzLayerRenderer<>(config::renderLayers);
    }

    @Override
    public void preRender(AzRendererPipelineContext<Long, T> context, boolean isReRender) {
        T blockEntity = context.animatable();
        scaleModelForRender(context, this.config.scaleWidth(blockEntity), this.config.scaleHeight(blockEntity), isReRender);
        this.config.preRenderEntry(context);
    }

    @Override
    public void postRender(AzRendererPipelineContext<Long, T> context, boolean isReRender) {
        this.config.postRenderEntry(context);
    }
}
