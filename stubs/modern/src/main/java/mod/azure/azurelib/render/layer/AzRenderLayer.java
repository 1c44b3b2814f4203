// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.layer;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;

/** Something drawn over a model: once before it, once after it, and once for each bone. */
public interface AzRenderLayer<K, T> {
    void preRender(AzRendererPipelineContext<K, T> context);

    void render(AzRendererPipelineContext<K, T> context);

    void renderForBone(AzRendererPipelineContext<K, T> context, AzBone bone);
}
