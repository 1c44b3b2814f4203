// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.armor;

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
import mod.azure.azurelib.render.armor.bone.AzArmorBoneProvider;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/** What an armour renderer draws, with the bones standing for each body part. */
public class AzArmorRendererConfig extends AzRendererConfig<UUID, ItemStack> {
    private final AzArmorBoneProvider boneProvider;

    private AzArmorRendererConfig(AzRendererConfig<UUID, ItemStack> config, AzArmorBoneProvider boneProvider) {
        super(config::createAnimator, config::modelLocation, config::modelRendererProvider, config::pipelineContext,
            config::getRenderType, config.renderLayers(), config::preRenderEntry, config::renderEntry, config::postRenderEntry,
            config::textureLocation, config::alpha, config::scaleHeight, config::scaleWidth,
            config::boneTextureOverrideProvider, config::boneRenderTypeOverrideProvider);
        this.boneProvider = boneProvider;
    }

    public static Builder builder(BiFunction<Entity, ItemStack, ResourceLocation> modelLocationProvider, BiFunction<Entity, ItemStack, ResourceLocation> textureLocationProvider) {
        return new Builder(modelLocationProvider, textureLocationProvider);
    }

    public static Builder builder(ResourceLocation modelLocation, ResourceLocation textureLocation) {
        return new Builder((entity, stack) -> modelLocation, (entity, stack) -> textureLocation);
    }

    public AzArmorBoneProvider boneProvider() {
        return this.boneProvider;
    }

    /** Collects an armour config; by default armour is drawn cut out from its texture. */
    public static class Builder extends AzRendererConfig.Builder<UUID, ItemStack> {
        private AzArmorBoneProvider boneProvider;

        protected Builder(BiFunction<Entity, ItemStack, ResourceLocation> modelLocationProvider, BiFunction<Entity, ItemStack, ResourceLocation> textureLocationProvider) {
            super(modelLocationProvider, textureLocationProvider);
            this.renderTypeProvider = (entity, stack) -> RenderType.m_110431_(textureLocationProvider.apply(entity, stack));
            this.modelRendererProvider = (pipeline, layerRenderer) -> new AzArmorModelRenderer((AzArmorRendererPipeline) pipeline, layerRenderer);
            this.pipelineContextFunction = AzArmorRendererPipelineContext::new;
        }

        public Builder setBoneProvider(AzArmorBoneProvider boneProvider) {
            this.boneProvider = boneProvider;
            return this;
        }

        public Builder setRenderType(BiFunction<Entity, ItemStack, RenderType> renderTypeProvider) {
            this.renderTypeProvider = renderTypeProvider;
            return this;
        }

        @Override
        public Builder setAnimatorProvider(Supplier<AzAnimator<UUID, ItemStack>> animatorProvider) {
            return (Builder) super.setAnimatorProvider(animatorProvider);
        }

        @Override
        public Builder setModelRenderer(BiFunction<AzRendererPipeline<UUID, ItemStack>, AzLayerRenderer<UUID, ItemStack>, AzModelRenderer<UUID, ItemStack>> modelRendererProvider) {
            return (Builder) super.setModelRenderer(modelRendererProvider);
        }

        @Override
        public Builder setPrerenderEntry(Function<AzRendererPipelineContext<UUID, ItemStack>, AzRendererPipelineContext<UUID, ItemStack>> preRenderEntry) {
            return (Builder) super.setPrerenderEntry(preRenderEntry);
        }

        @Override
        public Builder setPostRenderEntry(Function<AzRendererPipelineContext<UUID, ItemStack>, AzRendererPipelineContext<UUID, ItemStack>> postRenderEntry) {
            return (Builder) super.setPostRenderEntry(postRenderEntry);
        }

        @Override
        public AzArmorRendererConfig build() {
            return new AzArmorRendererConfig(super.build(), this.boneProvider);
        }
    }
}
