// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzModelRenderer;
import mod.azure.azurelib.render.AzRendererConfig;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.layer.AzRenderLayer;
import mod.azure.azurelib.render.lod.AzLodConfig;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** What an entity renderer draws, with the entity's shadow and how far it turns when dying. */
public class AzEntityRendererConfig<T extends Entity> extends AzRendererConfig<UUID, T> {
    private final float deathMaxRotation;
    private final float shadowRadius;
    private final AzLodConfig lodConfig;

    @SuppressWarnings("unchecked")
    private AzEntityRendererConfig(Builder<?> builder) {
        super((Supplier<AzAnimator<UUID, T>>) (Supplier<?>) builder.animatorProvider,
            (entity, animatable) -> ((Function<T, ResourceLocation>) builder.modelLocationProvider).apply(animatable),
            (BiFunction<AzRendererPipeline<UUID, T>, AzLayerRenderer<UUID, T>, AzModelRenderer<UUID, T>>) (BiFunction<?, ?, ?>) builder.modelRendererProvider,
            (Function<AzRendererPipeline<UUID, T>, AzRendererPipelineContext<UUID, T>>) (Function<?, ?>) builder.pipelineContextFunction,
            (BiFunction<Entity, T, RenderType>) (BiFunction<?, ?, ?>) builder.renderTypeProvider,
            List.copyOf((List<AzRenderLayer<UUID, T>>) (List<?>) builder.renderLayers),
            (Function<AzRendererPipelineContext<UUID, T>, AzRendererPipelineContext<UUID, T>>) (Function<?, ?>) builder.preRenderEntry,
            (Function<AzRendererPipelineContext<UUID, T>, AzRendererPipelineContext<UUID, T>>) (Function<?, ?>) builder.renderEntry,
            (Function<AzRendererPipelineContext<UUID, T>, AzRendererPipelineContext<UUID, T>>) (Function<?, ?>) builder.postRenderEntry,
            (entity, animatable) -> ((Function<T, ResourceLocation>) builder.textureLocationProvider).apply(animatable),
            (Function<T, Float>) (Function<?, ?>) builder.alphaFunction,
            (Function<T, Float>) (Function<?, ?>) builder.scaleHeight,
            (Function<T, Float>) (Function<?, ?>) builder.scaleWidth,
            (animatable, bone) -> null,
            (animatable, bone) -> null);
        this.deathMaxRotation = builder.deathMaxRotation;
        this.shadowRadius = builder.shadowRadius;
        this.lodConfig = builder.lodConfig;
    }

    public static <T extends Entity> Builder<T> builder(ResourceLocation modelLocation, ResourceLocation textureLocation) {
        return new Builder<>(entity -> modelLocation, entity -> textureLocation);
    }

    public static <T extends Entity> Builder<T> builder(Function<? super T, ResourceLocation> modelLocationProvider, Function<? super T, ResourceLocation> textureLocationProvider) {
        return new Builder<>(modelLocationProvider, textureLocationProvider);
    }

    /** How far, in degrees, the entity tips over when dying. */
    public float getDeathMaxRotation(T entity) {
        return this.deathMaxRotation;
    }

    public float shadowRadius() {
        return this.shadowRadius;
    }

    public AzLodConfig lodConfig() {
        return this.lodConfig;
    }

    /**
     * Collects an entity renderer config. Built in a chain its type is the plain entity, so the
     * config it builds is handed out as the renderer's own entity type.
     */
    public static class Builder<T extends Entity> {
        private final Function<? super T, ResourceLocation> modelLocationProvider;
        private final Function<? super T, ResourceLocation> textureLocationProvider;
        private Supplier<? extends AzAnimator<UUID, ? extends T>> animatorProvider = () -> null;
        private BiFunction<AzRendererPipeline<UUID, T>, AzLayerRenderer<UUID, T>, AzModelRenderer<UUID, T>> modelRendererProvider;
        private Function<AzRendererPipeline<UUID, T>, AzRendererPipelineContext<UUID, T>> pipelineContextFunction = AzEntityRendererPipelineContext::new;
        private BiFunction<Entity, T, RenderType> renderTypeProvider;
        private final List<AzRenderLayer<UUID, T>> renderLayers = new ArrayList<>();
        private Function<AzRendererPipelineContext<UUID, T>, AzRendererPipelineContext<UUID, T>> preRenderEntry = context -> context;
        private Function<AzRendererPipelineContext<UUID, T>, AzRendererPipelineContext<UUID, T>> renderEntry = context -> context;
        private Function<AzRendererPipelineContext<UUID, T>, AzRendererPipelineContext<UUID, T>> postRenderEntry = context -> context;
        private Function<T, Float> alphaFunction = entity -> 1F;
        private Function<T, Float> scaleHeight = entity -> 1F;
        private Function<T, Float> scaleWidth = entity -> 1F;
        private float deathMaxRotation = 90F;
        private float shadowRadius;
        private AzLodConfig lodConfig;

        protected Builder(Function<? super T, ResourceLocation> modelLocationProvider, Function<? super T, ResourceLocation> textureLocationProvider) {
            this.modelLocationProvider = modelLocationProvider;
            this.textureLocationProvider = textureLocationProvider;
            this.renderTypeProvider = (entity, animatable) -> RenderType.m_110458_(textureLocationProvider.apply(animatable));
            this.modelRendererProvider = (pipeline, layerRenderer) -> new AzEntityModelRenderer<>((AzEntityRendererPipeline<T>) pipeline, layerRenderer);
        }

        public Builder<T> setAnimatorProvider(Supplier<? extends AzAnimator<UUID, ? extends T>> animatorProvider) {
            this.animatorProvider = animatorProvider;
            return this;
        }

        public Builder<T> setModelRenderer(BiFunction<AzRendererPipeline<UUID, T>, AzLayerRenderer<UUID, T>, AzModelRenderer<UUID, T>> modelRendererProvider) {
            this.modelRendererProvider = modelRendererProvider;
            return this;
        }

        public Builder<T> setPipelineContext(Function<AzRendererPipeline<UUID, T>, AzRendererPipelineContext<UUID, T>> pipelineContextFunction) {
            this.pipelineContextFunction = pipelineContextFunction;
            return this;
        }

        public Builder<T> setRenderType(RenderType renderType) {
            this.renderTypeProvider = (entity, animatable) -> renderType;
            return this;
        }

        public Builder<T> setRenderType(Function<? super T, RenderType> renderTypeProvider) {
            this.renderTypeProvider = (entity, animatable) -> renderTypeProvider.apply(animatable);
            return this;
        }

        public Builder<T> setRenderType(BiFunction<Entity, T, RenderType> renderTypeProvider) {
            this.renderTypeProvider = renderTypeProvider;
            return this;
        }

        public Builder<T> addRenderLayer(AzRenderLayer<UUID, T> renderLayer) {
            this.renderLayers.add(renderLayer);
            return this;
        }

        public Builder<T> setPrerenderEntry(Function<AzRendererPipelineContext<UUID, T>, AzRendererPipelineContext<UUID, T>> preRenderEntry) {
            this.preRenderEntry = preRenderEntry;
            return this;
        }

        public Builder<T> setRenderEntry(Function<AzRendererPipelineContext<UUID, T>, AzRendererPipelineContext<UUID, T>> renderEntry) {
            this.renderEntry = renderEntry;
            return this;
        }

        public Builder<T> setPostRenderEntry(Function<AzRendererPipelineContext<UUID, T>, AzRendererPipelineContext<UUID, T>> postRenderEntry) {
            this.postRenderEntry = postRenderEntry;
            return this;
        }

        public Builder<T> setAlpha(Function<T, Float> alphaFunction) {
            this.alphaFunction = alphaFunction;
            return this;
        }

        public Builder<T> setAlpha(float alpha) {
            return setAlpha(entity -> alpha);
        }

        public Builder<T> setScale(Function<T, Float> scaleFunction) {
            this.scaleHeight = scaleFunction;
            this.scaleWidth = scaleFunction;
            return this;
        }

        public Builder<T> setScale(float scale) {
            return setScale(scale, scale);
        }

        public Builder<T> setScale(float scaleWidth, float scaleHeight) {
            this.scaleHeight = entity -> scaleHeight;
            this.scaleWidth = entity -> scaleWidth;
            return this;
        }

        public Builder<T> setShadowRadius(float shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder<T> withLodConfig(AzLodConfig lodConfig) {
            this.lodConfig = lodConfig;
            return this;
        }

        public <R extends Entity> AzEntityRendererConfig<R> build() {
            return new AzEntityRendererConfig<>(this);
        }
    }
}
