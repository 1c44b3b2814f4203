/*
 * Drives the AzureLib render pass for one ability renderer and keeps a reference to the owning
 * AzAbilityRenderer. It takes its context, model renderer and layers from the ability config.
 * Before each render it scales the pose by the config's width and height, offsets it, and then
 * runs the config's pre-render hook. After rendering it runs the post-render hook.
 */
package com.ralnonia.legends.abilities.azurelib;

import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzModelRenderer;
import mod.azure.azurelib.render.AzRendererConfig;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;

public class AzAbilityRendererPipeline extends AzRendererPipeline<String, IAzAnimatedAbility> {
    private final AzAbilityRenderer abilityRenderer;

    public AzAbilityRendererPipeline(AzRendererConfig<String, IAzAnimatedAbility> config, AzAbilityRenderer itemRenderer) {
        super(config);
        this.abilityRenderer = itemRenderer;

    }

    @Override
    protected AzRendererPipelineContext<String, IAzAnimatedAbility> createContext(AzRendererPipeline<String, IAzAnimatedAbility> rendererPipeline) {
        // Passes this pipeline rather than the argument, so the configured context
        // (AzAbilityRendererPipelineContext by default) is bound to this instance.
        return config.pipelineContext(this);
    }

    @Override
    protected AzModelRenderer<String, IAzAnimatedAbility> createModelRenderer(AzLayerRenderer<String, IAzAnimatedAbility> layerRenderer) {
        return config.modelRendererProvider(this, layerRenderer);
    }

    @Override
    protected AzLayerRenderer<String, IAzAnimatedAbility> createLayerRenderer(
            AzRendererConfig<String, IAzAnimatedAbility> config) {
        return new AzLayerRenderer<>(config::renderLayers);
    }

    @Override
    public void updateAnimatedTextureFrame(IAzAnimatedAbility iAzAnimatedAbility) {
    }

    @Override
    public void preRender(AzRendererPipelineContext<String, IAzAnimatedAbility> context, boolean isReRender) {
        var cfg= abilityRenderer.config();
        float width = cfg.scaleWidth(context.animatable());
        float height = cfg.scaleHeight(context.animatable());
        scaleModelForRender(context, width, height, isReRender);

        //upper-left: x=0, y=1-1px. middle is 0.5-0.5
        context.poseStack().m_252880_(0.5f, 0.51f, 0.5f);

        // Scaling comes first, then the offset above, and the config's pre-render hook runs last,
        // so the hook sees the pose already scaled and offset.
        cfg.preRenderEntry(context);
    }

    @Override
    public void postRender(AzRendererPipelineContext<String, IAzAnimatedAbility> context, boolean isReRender) {
        config.postRenderEntry(context);
    }

    public AzAbilityRenderer getRenderer(){
        return abilityRenderer;
    }
}
