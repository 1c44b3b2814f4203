// Stand-in for AzureLib's class (its rewrite form): only the members this project calls.
package mod.azure.azurelib.rewrite.render.layer;

import mod.azure.azurelib.rewrite.model.AzBone;
import mod.azure.azurelib.rewrite.render.AzRendererPipelineContext;

/** Something drawn over a model: once before it, once after it, and once for each bone. */
public interface AzRenderLayer<T> {
    void preRender(AzRendererPipelineContext<T> context);

    void render(AzRendererPipelineContext<T> context);

    void renderForBone(AzRendererPipelineContext<T> context, AzBone bone);
}
