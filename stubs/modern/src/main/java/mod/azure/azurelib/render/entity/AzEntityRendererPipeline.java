// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.entity;

import java.util.UUID;

import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzModelRenderer;
import mod.azure.azurelib.render.AzRendererConfig;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import net.minecraft.world.entity.Entity;

/** The render pipeline of an entity renderer: scales by the config and runs its hooks. */
public class AzEntityRendererPipeline<T extends Entity> extends AzRendererPipeline<UUID, T> {
    private final AzEntityRenderer<T> entityRenderer;

    public AzEntityRendererPipeline(AzEntityRendererConfig<T> config, AzEntityRenderer<T> entityRenderer) {
        super(config);
        this.entityRenderer = entityRenderer;
    }

    public AzEntityRenderer<T> getRenderer() {
        return this.entityRenderer;
    }

    @Override
    protected AzRendererPipelineContext<UUID, T> createContext(AzRendererPipeline<UUID, T> rendererPipeline) {
        return this.config.pipelineContext(rendererPipeline);
    }

    @Override
    protected AzModelRenderer<UUID, T> createModelRenderer(AzLayerRenderer<UUID, T> layerRenderer) {
        return this.config.modelRendererProvider(this, layerRenderer);
    }

    @Override
    protected AzLayerRenderer<UUID, T> createLayerRenderer(AzRendererConfig<UUID, T> config) {
        return new AzLayerRenderer<>(config::renderLayers);
    }

    @Override
    public void preRender(AzRendererPipelineContext<UUID, T> context, boolean isReRender) {
        T entity = context.animatable();
        scaleModelForRender(context, this.config.scaleWidth(entity), this.config.scaleHeight(entity), isReRender);
        this.config.preRenderEntry(context);
    }

    @Override
    public void postRender(AzRendererPipelineContext<UUID, T> context, boolean isReRender) {
        this.config.postRenderEntry(context);
    }
}
