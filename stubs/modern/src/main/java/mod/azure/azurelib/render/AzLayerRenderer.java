// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render;

import java.util.List;
import java.util.function.Supplier;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.layer.AzRenderLayer;

/** Runs the render layers of a renderer; the layers are read from the supplier on each pass. */
public class AzLayerRenderer<K, T> {
    private final Supplier<List<AzRenderLayer<K, T>>> renderLayerSupplier;

    public AzLayerRenderer(Supplier<List<AzRenderLayer<K, T>>> renderLayerSupplier) {
        this.renderLayerSupplier = renderLayerSupplier;
    }

    public void preApplyRenderLayers(AzRendererPipelineContext<K, T> context) {
        for (AzRenderLayer<K, T> layer : this.renderLayerSupplier.get()) {
            layer.preRender(context);
        }
    }

    public void applyRenderLayers(AzRendererPipelineContext<K, T> context) {
        for (AzRenderLayer<K, T> layer : this.renderLayerSupplier.get()) {
            layer.render(context);
        }
    }

    public void applyRenderLayersForBone(AzRendererPipelineContext<K, T> context, AzBone bone) {
        for (AzRenderLayer<K, T> layer : this.renderLayerSupplier.get()) {
            layer.renderForBone(context, bone);
        }
    }
}
