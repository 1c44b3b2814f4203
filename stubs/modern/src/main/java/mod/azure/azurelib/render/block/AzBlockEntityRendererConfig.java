// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.block;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzModelRenderer;
import mod.azure.azurelib.render.AzRendererConfig;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;
import mod.azure.azurelib.render.layer.AzRenderLayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;

/** What a block entity renderer draws; block entities are keyed by their packed position. */
public class AzBlockEntityRendererConfig<T extends BlockEntity> extends AzRendererConfig<Long, T> {
    @SuppressWarnings("unchecked")
    private AzBlockEntityRendererConfig(Builder<?> builder) {
        super((Supplier<AzAnimator<Long, T>>) (Supplier<?>) builder.animatorProvider,
            (entity, blockEntity) -> ((Function<T, ResourceLocation>) builder.modelLocationProvider).apply(blockEntity),
            (BiFunction<AzRendererPipeline<Long, T>, AzLayerRenderer<Long, T>, AzModelRenderer<Long, T>>) (BiFunction<?, ?, ?>) builder.modelRendererProvider,
            (Function<AzRendererPipeline<Long, T>, AzRendererPipelineContext<Long, T>>) (Function<?, ?>) builder.pipelineContextFunction,
            (entity, blockEntity) -> ((Function<T, RenderType>) builder.renderTypeProvider).apply(blockEntity),
            List.copyOf((List<AzRenderLayer<Long, T>>) (List<?>) builder.renderLayers),
            (Function<AzRendererPipelineContext<Long, T>, AzRendererPipelineContext<Long, T>>) (Function<?, ?>) builder.preRenderEntry,
            context -> context,
            context -> context,
            (entity, blockEntity) -> ((Function<T, ResourceLocation>) builder.textureLocationProvider).apply(blockEntity),
            blockEntity -> 1F,
            blockEntity -> builder.scale,
            blockEntity -> builder.scale,
            (blockEntity, bone) -> null,
            (BiFunction<T, AzBone, RenderType>) (BiFunction<?, ?, ?>) builder.boneRenderTypeOverrideProvider);
    }

    public static <T extends BlockEntity> Builder<T> builder(ResourceLocation modelLocation, ResourceLocation textureLocation) {
        return new Builder<>(blockEntity -> modelLocation, blockEntity -> textureLocation);
    }

    public static <T extends BlockEntity> Builder<T> builder(Function<T, ResourceLocation> modelLocationProvider, Function<T, ResourceLocation> textureLocationProvider) {
        return new Builder<>(modelLocationProvider, textureLocationProvider);
    }

    /**
     * Collects a block entity renderer config. Built in a chain its type is the plain block
     * entity, so the config it builds is handed out as the renderer's own block entity type.
     */
    public static class Builder<T extends BlockEntity> {
        private final Function<T, ResourceLocation> modelLocationProvider;
        private final Function<T, ResourceLocation> textureLocationProvider;
        private Function<T, RenderType> renderTypeProvider;
        private Supplier<? extends AzAnimator<Long, ? extends T>> animatorProvider = () -> null;
        private BiFunction<AzRendererPipeline<Long, T>, AzLayerRenderer<Long, T>, AzModelRenderer<Long, T>> modelRendererProvider;
        private Function<AzRendererPipeline<Long, T>, AzRendererPipelineContext<Long, T>> pipelineContextFunction = AzBlockEntityRendererPipelineContext::new;
        private final List<AzRenderLayer<Long, T>> renderLayers = new ArrayList<>();
        private Function<AzRendererPipelineContext<Long, T>, AzRendererPipelineContext<Long, T>> preRenderEntry = context -> context;
        private BiFunction<T, AzBone, RenderType> boneRenderTypeOverrideProvider = (blockEntity, bone) -> null;
        private float scale = 1F;

        protected Builder(Function<T, ResourceLocation> modelLocationProvider, Function<T, ResourceLocation> textureLocationProvider) {
            this.modelLocationProvider = modelLocationProvider;
            this.textureLocationProvider = textureLocationProvider;
            this.renderTypeProvider = blockEntity -> RenderType.m_110458_(textureLocationProvider.apply(blockEntity));
            this.modelRendererProvider = (pipeline, layerRenderer) -> new AzBlockEntityModelRenderer<>((AzBlockEntityRendererPipeline<T>) pipeline, layerRenderer);
        }

        public Builder<T> setAnimatorProvider(Supplier<? extends AzAnimator<Long, ? extends T>> animatorProvider) {
            this.animatorProvider = animatorProvider;
            return this;
        }

        public Builder<T> setModelRenderer(BiFunction<AzRendererPipeline<Long, T>, AzLayerRenderer<Long, T>, AzModelRenderer<Long, T>> modelRendererProvider) {
            this.modelRendererProvider = modelRendererProvider;
            return this;
        }

        public Builder<T> setPipelineContext(Function<AzRendererPipeline<Long, T>, AzRendererPipelineContext<Long, T>> pipelineContextFunction) {
            this.pipelineContextFunction = pipelineContextFunction;
            return this;
        }

        public Builder<T> addRenderLayer(AzRenderLayer<Long, T> renderLayer) {
            this.renderLayers.add(renderLayer);
            return this;
        }

        public Builder<T> setPrerenderEntry(Function<AzRendererPipelineContext<Long, T>, AzRendererPipelineContext<Long, T>> preRenderEntry) {
            this.preRenderEntry = preRenderEntry;
            return this;
        }

        /** The render type a bone draws with instead of the model's; null keeps the model's. */
        public Builder<T> setBoneRenderTypeOverrideProvider(BiFunction<T, AzBone, RenderType> boneRenderTypeOverrideProvider) {
            this.boneRenderTypeOverrideProvider = boneRenderTypeOverrideProvider;
            return this;
        }

        public Builder<T> setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public <R extends BlockEntity> AzBlockEntityRendererConfig<R> build() {
            return new AzBlockEntityRendererConfig<>(this);
        }
    }
}
