/*
 * Advances an ability's animation and then hands drawing to AzureLib's model renderer. Animation
 * runs only on the first pass, never on re-renders, and only when the ability has an animator.
 */
package com.ralnonia.legends.abilities.azurelib;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.render.AzLayerRenderer;
import mod.azure.azurelib.render.AzModelRenderer;
import mod.azure.azurelib.render.AzRendererPipeline;
import mod.azure.azurelib.render.AzRendererPipelineContext;

public class AzAbilityModelRenderer extends AzModelRenderer<String, IAzAnimatedAbility> {
    /**
     * This keeps an ability-typed reference to the same pipeline given to the base class.
     */
    protected final AzRendererPipeline<String, IAzAnimatedAbility> abilityRendererPipeline;

    public AzAbilityModelRenderer(AzRendererPipeline<String, IAzAnimatedAbility> azRendererPipeline,
                                  AzLayerRenderer<String, IAzAnimatedAbility> azLayerRenderer) {
        super(azRendererPipeline, azLayerRenderer);

        this.abilityRendererPipeline = azRendererPipeline;
    }

    @Override
    public void render(AzRendererPipelineContext<String, IAzAnimatedAbility> context, boolean isReRender) {
        // This check means handleAnimation runs once per top-level render instead of on every
        // re-render pass.
        if (!isReRender) {
            IAzAnimatedAbility animatedAbility = context.animatable();
            AzAnimator<String, IAzAnimatedAbility> animator = animatedAbility.getAnimatorOrNull();

            // An ability without an animator is still drawn, just without animation applied.
            if (animator != null) {
                this.handleAnimation(animator, animatedAbility, context.partialTick());
            }
        }

        super.render(context, isReRender);
    }
}
