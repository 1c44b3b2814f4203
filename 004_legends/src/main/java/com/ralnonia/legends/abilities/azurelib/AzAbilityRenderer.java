/*
 * Draws an animated ability with AzureLib. The constructor builds a render pipeline and an
 * AzProvider that supplies baked models for an ability, using its animation tag as the key. Each
 * render sets the pipeline context's entity and binds the model to the animator on first use. It
 * then hands the pipeline the model, the config's render type and the frame's partial tick.
 */
package com.ralnonia.legends.abilities.azurelib;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.render.AzProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;

public class AzAbilityRenderer {
    private final AzAbilityRendererConfig config;
    private final AzProvider<String, IAzAnimatedAbility> provider;
    public final AzAbilityRendererPipeline rendererPipeline;

    public AzAbilityRenderer(AzAbilityRendererConfig config) {
        // createPipeline runs before the config field is set, so an override must read the
        // parameter, because config() still returns null at this point.
        this.rendererPipeline = createPipeline(config);
        this.provider = new AzProvider<>(config::createAnimator, config::modelLocation, IAzAnimatedAbility::getAnimationTag);
        this.config = config;
    }

    protected AzAbilityRendererPipeline createPipeline(AzAbilityRendererConfig config) {
        return new AzAbilityRendererPipeline(config, this);
    }

    public AzAbilityRendererConfig config() {
        return this.config;
    }

    public void render(IAzAnimatedAbility ability, @NotNull PoseStack poseStack, @NotNull MultiBufferSource source,
                        int packedLight) {
        // No entity is attached in this case, so the context's current entity is set to null.
        render(ability, poseStack, source, packedLight, null);
    }

    public void render(IAzAnimatedAbility ability, @NotNull PoseStack poseStack, @NotNull MultiBufferSource source,
                       int packedLight, Entity currentEntity) {
        final var context = this.rendererPipeline.context();
        // Without a pipeline context, nothing is drawn.
        if (context == null) {
            return;
        }
        context.setCurrentEntity(currentEntity);

        // Creates the animator's context for this tag before the model lookup, so the bone cache
        // checked below exists.
        ability.getAnimator().ifPresent(it -> it.getOrCreateContext(ability.getAnimationTag()));
        final AzBakedModel model = provider.provideBakedModel(context.currentEntity(), ability);
        // Bind the baked model and register controllers the first time this animator is rendered
        ability.getAnimator().ifPresent(it -> {
            // A bone cache still holding the default model has not been bound yet, so this block
            // runs once per animator context.
            if (it.getOrCreateContext(ability.getAnimationTag()).boneCache().getBakedModel() == AzBakedModel.getDefault()) {
                it.getOrCreateContext(ability.getAnimationTag()).boneCache().setActiveModel(model);
                it.registerControllers(it.getAnimationControllerContainer());
            }
        });

        final float partialTick = Minecraft.m_91087_().m_91296_();
        poseStack.m_85836_();
        this.rendererPipeline.render(poseStack, model, ability, source, this.config().getRenderType(ability), null, 0, partialTick, packedLight);
        poseStack.m_85849_();
    }


}
