// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import mod.azure.azurelib.model.AzBakedModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

/**
 * The steps of one draw: the context is filled, pre-render hooks and layers run, the model
 * renderer walks the bones, the layers draw, post-render hooks run. Drawing itself does nothing here.
 */
public abstract class AzRendererPipeline<K, T> {
    protected final AzRendererConfig<K, T> config;
    protected final AzRendererPipelineContext<K, T> context;
    protected final AzLayerRenderer<K, T> layerRenderer;
    protected final AzModelRenderer<K, T> modelRenderer;

    protected AzRendererPipeline(AzRendererConfig<K, T> config) {
        this.config = config;
        this.context = createContext(this);
        this.layerRenderer = createLayerRenderer(config);
        this.modelRenderer = createModelRenderer(this.layerRenderer);
    }

    /** The context the config's factory makes. */
    protected AzRendererPipelineContext<K, T> createContext(AzRendererPipeline<K, T> rendererPipeline) {
        return this.config.pipelineContext(rendererPipeline);
    }

    /** The model renderer the config's factory makes. */
    protected AzModelRenderer<K, T> createModelRenderer(AzLayerRenderer<K, T> layerRenderer) {
        return this.config.modelRendererProvider(this, layerRenderer);
    }

    /** Runs the config's layers, read each time. */
    protected AzLayerRenderer<K, T> createLayerRenderer(AzRendererConfig<K, T> config) {
        return new AzLayerRenderer<>(config::renderLayers);
    }

    /** Moves an animated texture on to its current frame; textures are not read here. */
    public void updateAnimatedTextureFrame(T animatable) {
    }

    public void render(PoseStack poseStack, AzBakedModel model, T animatable, MultiBufferSource bufferSource,
                       RenderType renderType, VertexConsumer buffer, float yaw, float partialTick, int packedLight) {
        this.context.populate(animatable, model, bufferSource, packedLight, partialTick, poseStack, renderType, buffer);
        poseStack.m_85836_();
        preRender(this.context, false);
        this.layerRenderer.preApplyRenderLayers(this.context);
        this.config.renderEntry(this.context);
        this.modelRenderer.render(this.context, false);
        this.layerRenderer.applyRenderLayers(this.context);
        postRender(this.context, false);
        poseStack.m_85849_();
        updateAnimatedTextureFrame(animatable);
    }

    /** Scales by the config and runs its pre-render hook. */
    public void preRender(AzRendererPipelineContext<K, T> context, boolean isReRender) {
        T animatable = context.animatable();
        scaleModelForRender(context, this.config.scaleWidth(animatable), this.config.scaleHeight(animatable), isReRender);
        this.config.preRenderEntry(context);
    }

    /** Runs the config's post-render hook. */
    public void postRender(AzRendererPipelineContext<K, T> context, boolean isReRender) {
        this.config.postRenderEntry(context);
    }

    /** Scales the model by the config's width and height, once per draw. */
    public void scaleModelForRender(AzRendererPipelineContext<K, T> context, float widthScale, float heightScale, boolean isReRender) {
        if (!isReRender && (widthScale != 1 || heightScale != 1)) {
            context.poseStack().m_85841_(widthScale, heightScale, widthScale);
        }
    }

    public AzRendererPipelineContext<K, T> context() {
        return this.context;
    }

    public AzRendererConfig<K, T> config() {
        return this.config;
    }
}
