// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.layer.AzRenderLayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** What a renderer draws for an animatable: model, texture, render type, layers, scale, alpha and the pipeline hooks. */
public class AzRendererConfig<K, T> {
    private final Supplier<AzAnimator<K, T>> animatorProvider;
    private final BiFunction<Entity, T, ResourceLocation> modelLocationProvider;
    private final BiFunction<AzRendererPipeline<K, T>, AzLayerRenderer<K, T>, AzModelRenderer<K, T>> modelRendererProvider;
    private final Function<AzRendererPipeline<K, T>, AzRendererPipelineContext<K, T>> pipelineContextFunction;
    private final BiFunction<Entity, T, RenderType> renderTypeProvider;
    private final List<AzRenderLayer<K, T>> renderLayers;
    private final Function<AzRendererPipelineContext<K, T>, AzRendererPipelineContext<K, T>> preRenderEntry;
    private final Function<AzRendererPipelineContext<K, T>, AzRendererPipelineContext<K, T>> renderEntry;
    private final Function<AzRendererPipelineContext<K, T>, AzRendererPipelineContext<K, T>> postRenderEntry;
    private final BiFunction<Entity, T, ResourceLocation> textureLocationProvider;
    private final Function<T, Float> alphaFunction;
    private final Function<T, Float> scaleHeight;
    private final Function<T, Float> scaleWidth;
    private final BiFunction<T, AzBone, ResourceLocation> boneTextureOverrideProvider;
    private final BiFunction<T, AzBone, RenderType> boneRenderTypeOverrideProvider;

    protected AzRendererConfig(Supplier<AzAnimator<K, T>> animatorProvider,
                               BiFunction<Entity, T, ResourceLocation> modelLocationProvider,
                               BiFunction<AzRendererPipeline<K, T>, AzLayerRenderer<K, T>, AzModelRenderer<K, T>> modelRendererProvider,
                               Function<AzRendererPipeline<K, T>, AzRendererPipelineContext<K, T>> pipelineContextFunction,
                               BiFunction<Entity, T, RenderType> renderTypeProvider,
                               List<AzRenderLayer<K, T>> renderLayers,
                               Function<AzRendererPipelineContext<K, T>, AzRendererPipelineContext<K, T>> preRenderEntry,
                               Function<AzRendererPipelineContext<K, T>, AzRendererPipelineContext<K, T>> renderEntry,
                               Function<AzRendererPipelineContext<K, T>, AzRendererPipelineContext<K, T>> postRenderEntry,
                               BiFunction<Entity, T, ResourceLocation> textureLocationProvider,
                               Function<T, Float> alphaFunction, Function<T, Float> scaleHeight, Function<T, Float> scaleWidth,
                               BiFunction<T, AzBone, ResourceLocation> boneTextureOverrideProvider,
                               BiFunction<T, AzBone, RenderType> boneRenderTypeOverrideProvider) {
        this.animatorProvider = animatorProvider;
        this.modelLocationProvider = modelLocationProvider;
        this.modelRendererProvider = modelRendererProvider;
        this.pipelineContextFunction = pipelineContextFunction;
        this.renderTypeProvider = renderTypeProvider;
        this.renderLayers = renderLayers;
        this.preRenderEntry = preRenderEntry;
        this.renderEntry = renderEntry;
        this.postRenderEntry = postRenderEntry;
        this.textureLocationProvider = textureLocationProvider;
        this.alphaFunction = alphaFunction;
        this.scaleHeight = scaleHeight;
        this.scaleWidth = scaleWidth;
        this.boneTextureOverrideProvider = boneTextureOverrideProvider;
        this.boneRenderTypeOverrideProvider = boneRenderTypeOverrideProvider;
    }

    /** A new animator, or null when nothing animates. */
    public AzAnimator<K, T> createAnimator() {
        return this.animatorProvider == null ? null : this.animatorProvider.get();
    }

    public ResourceLocation modelLocation(Entity entity, T animatable) {
        return this.modelLocationProvider.apply(entity, animatable);
    }

    public ResourceLocation modelLocation(T animatable) {
        return modelLocation(null, animatable);
    }

    public ResourceLocation textureLocation(Entity entity, T animatable) {
        return this.textureLocationProvider.apply(entity, animatable);
    }

    public ResourceLocation textureLocation(T animatable) {
        return textureLocation(null, animatable);
    }

    public RenderType getRenderType(Entity entity, T animatable) {
        return this.renderTypeProvider == null ? null : this.renderTypeProvider.apply(entity, animatable);
    }

    public RenderType getRenderType(T animatable) {
        return getRenderType(null, animatable);
    }

    public List<AzRenderLayer<K, T>> renderLayers() {
        return this.renderLayers;
    }

    public AzRendererPipelineContext<K, T> preRenderEntry(AzRendererPipelineContext<K, T> context) {
        return this.preRenderEntry.apply(context);
    }

    public AzRendererPipelineContext<K, T> renderEntry(AzRendererPipelineContext<K, T> context) {
        return this.renderEntry.apply(context);
    }

    public AzRendererPipelineContext<K, T> postRenderEntry(AzRendererPipelineContext<K, T> context) {
        return this.postRenderEntry.apply(context);
    }

    public float alpha(T animatable) {
        return this.alphaFunction.apply(animatable);
    }

    public float scaleHeight(T animatable) {
        return this.scaleHeight.apply(animatable);
    }

    public float scaleWidth(T animatable) {
        return this.scaleWidth.apply(animatable);
    }

    public AzModelRenderer<K, T> modelRendererProvider(AzRendererPipeline<K, T> pipeline, AzLayerRenderer<K, T> layerRenderer) {
        return this.modelRendererProvider.apply(pipeline, layerRenderer);
    }

    public AzRendererPipelineContext<K, T> pipelineContext(AzRendererPipeline<K, T> pipeline) {
        return this.pipelineContextFunction.apply(pipeline);
    }

    /** The texture a bone draws with instead of the model's, or null. */
    public ResourceLocation boneTextureOverrideProvider(T animatable, AzBone bone) {
        return this.boneTextureOverrideProvider == null ? null : this.boneTextureOverrideProvider.apply(animatable, bone);
    }

    /** The render type a bone draws with instead of the model's, or null. */
    public RenderType boneRenderTypeOverrideProvider(T animatable, AzBone bone) {
        return this.boneRenderTypeOverrideProvider == null ? null : this.boneRenderTypeOverrideProvider.apply(animatable, bone);
    }

    /** Collects a config; each setter replaces what an earlier call set. */
    public static class Builder<K, T> {
        protected Supplier<AzAnimator<K, T>> animatorProvider = () -> null;
        protected BiFunction<Entity, T, ResourceLocation> modelLocationProvider;
        protected BiFunction<AzRendererPipeline<K, T>, AzLayerRenderer<K, T>, AzModelRenderer<K, T>> modelRendererProvider = AzModelRenderer::new;
        protected Function<AzRendererPipeline<K, T>, AzRendererPipelineContext<K, T>> pipelineContextFunction;
        protected BiFunction<Entity, T, RenderType> renderTypeProvider;
        protected final List<AzRenderLayer<K, T>> renderLayers = new ArrayList<>();
        protected Function<AzRendererPipelineContext<K, T>, AzRendererPipelineContext<K, T>> preRenderEntry = context -> context;
        protected Function<AzRendererPipelineContext<K, T>, AzRendererPipelineContext<K, T>> renderEntry = context -> context;
        protected Function<AzRendererPipelineContext<K, T>, AzRendererPipelineContext<K, T>> postRenderEntry = context -> context;
        protected BiFunction<Entity, T, ResourceLocation> textureLocationProvider;
        protected Function<T, Float> alphaFunction = animatable -> 1F;
        protected Function<T, Float> scaleHeight = animatable -> 1F;
        protected Function<T, Float> scaleWidth = animatable -> 1F;
        protected BiFunction<T, AzBone, ResourceLocation> boneTextureOverrideProvider = (animatable, bone) -> null;
        protected BiFunction<T, AzBone, RenderType> boneRenderTypeOverrideProvider = (animatable, bone) -> null;

        protected Builder(BiFunction<Entity, T, ResourceLocation> modelLocationProvider, BiFunction<Entity, T, ResourceLocation> textureLocationProvider) {
            this.modelLocationProvider = modelLocationProvider;
            this.textureLocationProvider = textureLocationProvider;
            this.renderTypeProvider = (entity, animatable) -> RenderType.m_110458_(textureLocationProvider.apply(entity, animatable));
        }

        public Builder<K, T> setBoneRenderTypeOverrideProvider(Function<AzBone, RenderType> boneRenderTypeOverrideProvider) {
            this.boneRenderTypeOverrideProvider = (animatable, bone) -> boneRenderTypeOverrideProvider.apply(bone);
            return this;
        }

        public Builder<K, T> setBoneTextureOverrideProvider(Function<AzBone, ResourceLocation> boneTextureOverrideProvider) {
            this.boneTextureOverrideProvider = (animatable, bone) -> boneTextureOverrideProvider.apply(bone);
            return this;
        }

        public Builder<K, T> setModelRenderer(BiFunction<AzRendererPipeline<K, T>, AzLayerRenderer<K, T>, AzModelRenderer<K, T>> modelRendererProvider) {
            this.modelRendererProvider = modelRendererProvider;
            return this;
        }

        public Builder<K, T> setPipelineContext(Function<AzRendererPipeline<K, T>, AzRendererPipelineContext<K, T>> pipelineContextFunction) {
            this.pipelineContextFunction = pipelineContextFunction;
            return this;
        }

        public Builder<K, T> addRenderLayer(AzRenderLayer<K, T> renderLayer) {
            this.renderLayers.add(renderLayer);
            return this;
        }

        public Builder<K, T> setPrerenderEntry(Function<AzRendererPipelineContext<K, T>, AzRendererPipelineContext<K, T>> preRenderEntry) {
            this.preRenderEntry = preRenderEntry;
            return this;
        }

        public Builder<K, T> setRenderEntry(Function<AzRendererPipelineContext<K, T>, AzRendererPipelineContext<K, T>> renderEntry) {
            this.renderEntry = renderEntry;
            return this;
        }

        public Builder<K, T> setPostRenderEntry(Function<AzRendererPipelineContext<K, T>, AzRendererPipelineContext<K, T>> postRenderEntry) {
            this.postRenderEntry = postRenderEntry;
            return this;
        }

        public Builder<K, T> setAnimatorProvider(Supplier<AzAnimator<K, T>> animatorProvider) {
            this.animatorProvider = animatorProvider;
            return this;
        }

        public Builder<K, T> setAlpha(Function<T, Float> alphaFunction) {
            this.alphaFunction = alphaFunction;
            return this;
        }

        public Builder<K, T> setAlpha(float alpha) {
            return setAlpha(animatable -> alpha);
        }

        public Builder<K, T> setScale(Function<T, Float> scaleFunction) {
            return setScale(scaleFunction, scaleFunction);
        }

        public Builder<K, T> setScale(Function<T, Float> scaleHeightFunction, Function<T, Float> scaleWidthFunction) {
            this.scaleHeight = scaleHeightFunction;
            this.scaleWidth = scaleWidthFunction;
            return this;
        }

        public Builder<K, T> setScale(float scale) {
            return setScale(scale, scale);
        }

        public Builder<K, T> setScale(float scaleWidth, float scaleHeight) {
            return setScale(animatable -> scaleHeight, animatable -> scaleWidth);
        }

        public AzRendererConfig<K, T> build() {
            return new AzRendererConfig<>(this.animatorProvider, this.modelLocationProvider, this.modelRendererProvider,
                this.pipelineContextFunction, this.renderTypeProvider, List.copyOf(this.renderLayers), this.preRenderEntry,
                this.renderEntry, this.postRenderEntry, this.textureLocationProvider, this.alphaFunction, this.scaleHeight,
                this.scaleWidth, this.boneTextureOverrideProvider, this.boneRenderTypeOverrideProvider);
        }
    }
}
