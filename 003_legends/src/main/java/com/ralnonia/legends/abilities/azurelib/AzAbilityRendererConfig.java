/*
 * Builds the AzureLib renderer configuration for animated abilities, whose providers depend only
 * on the ability and not on an entity. The Builder starts from a model and texture provider and
 * fills in ability-specific defaults for render type, model renderer and pipeline context. Callers
 * can replace any of these through chained setters. build() first builds the base config, then
 * wraps each of its accessors by method reference into this subclass. The subclass constructor
 * adapts ability-only functions to the two-argument (entity, ability) form the base class takes,
 * discarding the entity.
 */
package com.ralnonia.legends.abilities.azurelib;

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

import org.jetbrains.annotations.Nullable;

/**
 * @see AzRendererConfig
 */
public class AzAbilityRendererConfig extends AzRendererConfig<String, IAzAnimatedAbility> {
    /**
     * Private, so instances come only from Builder.build(). Each argument there is a method
     * reference onto an already built base config, so every lookup through this object is
     * delegated to that config at call time.
     */
    private AzAbilityRendererConfig(Supplier<AzAnimator<String,IAzAnimatedAbility>> animatorProvider,
                                    Function<IAzAnimatedAbility, ResourceLocation> modelLocationProvider,
                                    Function<IAzAnimatedAbility, RenderType> renderTypeProvider,
                                    List<AzRenderLayer<String,IAzAnimatedAbility>> renderLayers,
                                    Function<AzRendererPipelineContext<String,IAzAnimatedAbility>, AzRendererPipelineContext<String,IAzAnimatedAbility>> preRenderEntry,
                                    Function<AzRendererPipelineContext<String,IAzAnimatedAbility>, AzRendererPipelineContext<String,IAzAnimatedAbility>> renderEntry,
                                    Function<AzRendererPipelineContext<String,IAzAnimatedAbility>, AzRendererPipelineContext<String,IAzAnimatedAbility>> postRenderEntry,
                                    Function<IAzAnimatedAbility, ResourceLocation> textureLocationProvider,
                                    Function<IAzAnimatedAbility, Float> alphaFunction, Function<IAzAnimatedAbility, Float> scaleHeight, Function<IAzAnimatedAbility, Float> scaleWidth,
                                    BiFunction<AzRendererPipeline<String,IAzAnimatedAbility>, AzLayerRenderer<String,IAzAnimatedAbility>,
                                            AzModelRenderer<String,IAzAnimatedAbility>> modelRendererProvider,
                                    Function<AzRendererPipeline<String,IAzAnimatedAbility>, AzRendererPipelineContext<String,IAzAnimatedAbility>> pipelineContext,
                                    BiFunction<IAzAnimatedAbility, AzBone, ResourceLocation> boneTextureOverrideProvider,
                                    BiFunction<IAzAnimatedAbility, AzBone, RenderType> boneRenderTypeOverrideProvider
    ) {
        // The base class takes (entity, animatable) functions for model location, render type and
        // texture. These lambdas ignore the entity argument, so an ability resolves to the same
        // model, render type and texture whatever entity is passed.
        super(animatorProvider, (e, t)->modelLocationProvider.apply(t),
                modelRendererProvider, pipelineContext,
                (e, t) -> renderTypeProvider.apply(t),
                renderLayers,preRenderEntry,renderEntry,postRenderEntry,
                (e, t)->textureLocationProvider.apply(t),
                alphaFunction,scaleHeight,scaleWidth,
                boneTextureOverrideProvider,
                boneRenderTypeOverrideProvider);
    }

    /**
     * Fixed-asset form: both locations are wrapped in constant functions, so every ability
     * rendered with this config uses the same model and texture.
     */
    public static Builder builder(ResourceLocation modelLocation, ResourceLocation textureLocation) { return new Builder(animatable -> modelLocation, animatable -> textureLocation);
    }

    /**
     * Per-ability form: both functions are evaluated for each ability at render time, so one
     * config can resolve different assets per ability.
     */
    public static Builder builder(Function<IAzAnimatedAbility, ResourceLocation> modelLocationProvider, Function<IAzAnimatedAbility,ResourceLocation> textureLocationProvider) { return new Builder(modelLocationProvider, textureLocationProvider);
    }


    /**
     * Overrides each base setter only to narrow its return type to this Builder. This lets chains
     * such as builder(...).setScale(2f).setRenderType(...) keep access to the ability-only
     * setRenderType overloads.
     */
    public static class Builder extends AzRendererConfig.Builder<String, IAzAnimatedAbility>{

        /**
         * The defaults set after super(...) replace whatever the base builder set, and any setter
         * called afterwards replaces these in turn.
         */
        protected Builder(Function<IAzAnimatedAbility, ResourceLocation> modelLocationProvider,Function<IAzAnimatedAbility,ResourceLocation> textureLocationProvider) {
            super((e, animatable) -> modelLocationProvider.apply(animatable), (e, animatable)->textureLocationProvider.apply(animatable));
            // The default render type is computed on each call from the ability's current texture
            // via RenderType.m_110458_, so it follows a per-ability texture function.
            renderTypeProvider = (entity, an) -> RenderType.m_110458_(textureLocationProvider.apply(an));
            // These constructor references match the provider shapes the pipeline calls:
            // (pipeline, layer renderer) for the model renderer and (pipeline) for the context.
            modelRendererProvider = AzAbilityModelRenderer::new;
            pipelineContextFunction = AzAbilityRendererPipelineContext::new;
        }

        @Override
        public Builder setBoneRenderTypeOverrideProvider(
                Function<AzBone, RenderType> boneRenderTypeOverrideProvider) {
            // The cast relies on the base setter returning this same builder instance; every
            // override below follows the same pattern.
            return (Builder) super.setBoneRenderTypeOverrideProvider(boneRenderTypeOverrideProvider);
        }

        @Override
        public Builder setBoneTextureOverrideProvider(
                Function<AzBone, ResourceLocation> boneTextureOverrideProvider) {
            return (Builder) super.setBoneTextureOverrideProvider(boneTextureOverrideProvider);
        }

        @Override
        public Builder setModelRenderer(
                BiFunction<AzRendererPipeline<String, IAzAnimatedAbility>,AzLayerRenderer<String, IAzAnimatedAbility>, AzModelRenderer<String, IAzAnimatedAbility>> modelRendererProvider) {
            return (Builder) super.setModelRenderer(modelRendererProvider);
        }

        @Override
        public Builder setPipelineContext(
                Function<AzRendererPipeline<String, IAzAnimatedAbility>, AzRendererPipelineContext<String, IAzAnimatedAbility>> pipelineContextFunction) {
            return (Builder) super.setPipelineContext(pipelineContextFunction);
        }

        @Override
        public Builder addRenderLayer(AzRenderLayer<String, IAzAnimatedAbility> renderLayer) { return (Builder) super.addRenderLayer(renderLayer);
        }

        /**
         * Constant render type for every ability. All three overloads write the same field, so
         * this replaces both the texture-based default and any earlier setRenderType call.
         */
        public Builder setRenderType(RenderType renderType) {
            this.renderTypeProvider = (entity, animatable) -> renderType;
            return this;
        }

        /**
         * Ability-only form; the entity passed by the base pipeline is ignored.
         */
        public Builder setRenderType(Function<IAzAnimatedAbility, RenderType> renderTypeProvider) {
            this.renderTypeProvider = (entity, animatable) -> renderTypeProvider.apply(animatable);
            return this;
        }

        /**
         * Stored as given, so the provider sees both the entity and the ability.
         */
        public Builder setRenderType(BiFunction<Entity, IAzAnimatedAbility, RenderType> renderTypeProvider) {
            this.renderTypeProvider = renderTypeProvider;
            return this;
        }

        @Override
        public Builder setPrerenderEntry(Function<AzRendererPipelineContext<String,IAzAnimatedAbility>, AzRendererPipelineContext<String,IAzAnimatedAbility>> preRenderEntry) { return (Builder) super.setPrerenderEntry(preRenderEntry);
        }

        @Override
        public Builder setRenderEntry(Function<AzRendererPipelineContext<String,IAzAnimatedAbility>, AzRendererPipelineContext<String,IAzAnimatedAbility>> renderEntry) { return (Builder) super.setRenderEntry(renderEntry);
        }

        @Override
        public Builder setPostRenderEntry(Function<AzRendererPipelineContext<String,IAzAnimatedAbility>, AzRendererPipelineContext<String,IAzAnimatedAbility>> preRenderEntry) { return (Builder) super.setPostRenderEntry(preRenderEntry);
        }

        @Override
        public Builder setAnimatorProvider(Supplier<@Nullable AzAnimator<String, IAzAnimatedAbility>> animatorProvider) { return (Builder) super.setAnimatorProvider(animatorProvider);
        }

        @Override
        public Builder setAlpha(Function<IAzAnimatedAbility, Float> alphaFunction) { return (Builder) super.setAlpha(alphaFunction);
        }

        @Override
        public Builder setAlpha(float alpha) { return (Builder) super.setAlpha(alpha);
        }

        @Override
        public Builder setScale(Function<IAzAnimatedAbility, Float> scaleFunction) { return (Builder) super.setScale(scaleFunction);
        }

        @Override
        public Builder setScale(Function<IAzAnimatedAbility, Float> scaleHeightFunction, Function<IAzAnimatedAbility, Float> scaleWidthFunction) { return (Builder) super.setScale(scaleHeightFunction, scaleWidthFunction);
        }

        @Override
        public Builder setScale(float scale) { return (Builder) super.setScale(scale);
        }

        @Override
        public Builder setScale(float scaleWidth, float scaleHeight) { return (Builder) super.setScale(scaleWidth, scaleHeight);
        }


        @Override
        public AzAbilityRendererConfig build() {
            // The base config is built first, and the returned subclass reads its values from it
            // through method references rather than copying them. Render layers are the exception:
            // they are taken once, as the list renderLayers() returns here.
            AzRendererConfig<String, IAzAnimatedAbility> cfg = super.build();
            return new AzAbilityRendererConfig(
                    cfg::createAnimator,
                    cfg::modelLocation,
                    cfg::getRenderType,
                    cfg.renderLayers(),
                    cfg::preRenderEntry,cfg::renderEntry, cfg::postRenderEntry,
                    cfg::textureLocation,
                    cfg::alpha,cfg::scaleHeight,cfg::scaleWidth,
                    cfg::modelRendererProvider,cfg::pipelineContext,
                    cfg::boneTextureOverrideProvider,
                    cfg::boneRenderTypeOverrideProvider);
        }
    }
}
