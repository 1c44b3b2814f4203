// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.layer;

import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import net.minecraft.client.renderer.RenderType;

/** Draws the model again, lit at full brightness, with the render type the subclass picks; drawing does nothing here. */
public abstract class AzAutoGlowingLayer<K, T> implements AzRenderLayer<K, T> {
    /** The glowing render type, or null for no glow this draw. */
    protected abstract RenderType determineRenderType(AzRendererPipelineContext<K, T> context);

    @Override
    public void preRender(AzRendererPipelineContext<K, T> context) {
    }

    @Override
    public void render(AzRendererPipelineContext<K, T> context) {
        RenderType renderType = determineRenderType(context);
        if (renderType != null) {
            context.multiBufferSource().m_6299_(renderType);
        }
    }

    @Override
    public void renderForBone(AzRendererPipelineContext<K, T> context, AzBone bone) {
    }
}
