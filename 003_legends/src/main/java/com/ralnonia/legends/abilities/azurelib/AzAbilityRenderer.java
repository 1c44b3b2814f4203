/*
 * Draws an animated ability through an AzureLib pipeline built from a config. The provider
 * resolves a baked model through the config's animator factory and model location, keyed by the
 * ability's animation tag. render takes the pipeline's current context and makes sure an animator
 * context exists for the tag. It then bakes the model and binds it into the bone cache on first
 * use, then runs the pipeline between a matching pair of pose-stack calls.
 */
package com.ralnonia.legends.abilities.azurelib;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.render.AzProvider;
import mod.azure.azurelib.render.AzRendererPipelineContext;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;

import org.jetbrains.annotations.NotNull;

public class AzAbilityRenderer {
    private final AzAbilityRendererConfig config;
    private final AzProvider<String, IAzAnimatedAbility> provider;
    public final AzAbilityRendererPipeline rendererPipeline;

    public AzAbilityRenderer(AzAbilityRendererConfig config) {
        this.rendererPipeline = createPipeline(config);
        this.provider = new AzProvider<>(config::createAnimator, config::modelLocation, IAzAnimatedAbility::getAnimationTag);
        this.config = config;
    }

    /**
     * Because this factory is protected, a subclass can swap in another pipeline. It receives the
     * config directly along with this renderer.
     */
    protected AzAbilityRendererPipeline createPipeline(AzAbilityRendererConfig config) {
        return new AzAbilityRendererPipeline(config, this);
    }

    public AzAbilityRendererConfig config() {
        return this.config;
    }

    public void render(IAzAnimatedAbility animatedAbility, @NotNull PoseStack poseStack,
                       @NotNull MultiBufferSource bufferSource, int packedLight) {
        AzRendererPipelineContext<String, IAzAnimatedAbility> rendererPipelineContext = this.rendererPipeline.context();

        // Without a pipeline context nothing is drawn, and the animator is not touched either.
        if (rendererPipelineContext == null) {
            return;
        }

        // This creates the tag's animation context before the model is provided, so the later
        // bone-cache lookup finds one.
        animatedAbility.getAnimator().ifPresent(a -> {
            a.getOrCreateContext(animatedAbility.getAnimationTag());
        });

        AzBakedModel model = this.provider.provideBakedModel(rendererPipelineContext.currentEntity(), animatedAbility);

        animatedAbility.getAnimator().ifPresent(aa -> {
            // The bone cache holds the default model only before first use. So the baked model is
            // bound and the controllers are registered once; later renders skip this block.
            if (aa.getOrCreateContext(animatedAbility.getAnimationTag()).boneCache().getBakedModel() == AzBakedModel.getDefault()) {
                aa.getOrCreateContext(animatedAbility.getAnimationTag()).boneCache().setActiveModel(model);
                aa.registerControllers(aa.getAnimationControllerContainer());
            }
        });

        float partialTick = Minecraft.m_91087_().m_91296_();

        poseStack.m_85836_();
        // The render type comes from the config. The null and 0.0F arguments are passed unchanged
        // on every call.
        this.rendererPipeline.render(poseStack, model, animatedAbility, bufferSource,
                this.config().getRenderType(animatedAbility), null, 0.0F, partialTick, packedLight);
        poseStack.m_85849_();
    }
}
